/*
 * Defines a printed receipt report whose text is built from the current entfact sale header and
 * facture line records. At setup, declarerGlobale binds up to nine caller parameters and fills the
 * header block from project-wide ticket lines and INI settings. It then runs
 * fWD_imp_info_haut_ticket and fWD_imp_info_client to write the document number, date, seller and
 * customer. For each record read, trtLectureDonnees calls fWD_imp_les_lignes, which rewrites the
 * body field lib40cc and may call fWD_imp_Nomenclature. The end block fills the totals, prints a
 * chain of secondary project reports, and then prints the footer block explicitly. Shared state
 * lives in report globals such as vWD_i, vWD_texte and vWD_gsolde_promo, and in the project
 * singleton.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDChampImageEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

/**
 * Report object. Its five block fields stay null until creerBlocs runs, and its globals hold
 * WDVarNonAllouee.ref until declarerGlobale replaces them. All text is produced by appending to or
 * replacing values of fields nested in these blocks.
 */
public class GWDETTICKET_80 extends WDEtat
{

	/**
	 * Header block. It holds a logo field and text fields that are filled once, during
	 * declarerGlobale. The body block hides it after printing.
	 */
	class GWDBLOC_HAUT extends WDBlocEtat
	{

		class GWDIMAGE extends WDChampImageEtat
		{

			/**
			 * Every field in this report follows the same sequence: base initialisation, attach to
			 * the enclosing report, set id, name and type, then terminerInitialisation last. The
			 * name set here matches the name the block passes to ajouter.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// GWDETTICKET_80.this is the enclosing report instance, which is why the field
				// classes are inner classes rather than static ones.
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6169509351440083124L);
				setNom("IMAGE");
				// Type 4 appears only on this field. The other fields of this report use 3 or 25.
				setType(4);

				// Runs after the id, name and type are set, so it sees the complete identity.
				terminerInitialisation();
			}

			/**
			 * Answers true for handler kinds 12 and 14 and false for any other kind. Every field
			 * class in this report returns the same table.
			 */
			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				// A single exit point, with bVide assigned on every switch branch.
				return bVide;
			}
		}

		/**
		 * Receives the five non-empty vWD_Ticket_Haut lines and the vWD_Texte_Haut text, appended
		 * during declarerGlobale.
		 */
		class GWDLIB_texte_haut extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6169789433481819924L);
				setNom("LIB_texte_haut");
				// Type 3 is shared by all the plain text fields that the code appends to.
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * fWD_imp_info_haut_ticket and then fWD_imp_info_client append to this field with
		 * opPlusEgal. Its final text is the concatenation in that call order, so swapping the
		 * calls would swap the document and customer sections.
		 */
		class GWDLIB_texte_info extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6169791825787024976L);
				setNom("LIB_texte_info");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Type 25 field. No code in this report assigns it a value.
		 */
		class GWDLIBELLE1 extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6173524369900132945L);
				setNom("LIBELLE1");
				setType(25);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Same setup as the other type 3 text fields. No code in this report writes to it.
		 */
		class GWDLIB_texte_duplicata extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6340886237448583581L);
				setNom("LIB_texte_duplicata");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * The field objects are built together with the block. Each one becomes usable only after
		 * initialiserSousObjets has run its initialiserObjet.
		 */
		public GWDIMAGE mWD_IMAGE = new GWDIMAGE();
		public GWDLIB_texte_haut mWD_LIB_texte_haut = new GWDLIB_texte_haut();
		public GWDLIB_texte_info mWD_LIB_texte_info = new GWDLIB_texte_info();
		public GWDLIBELLE1 mWD_LIBELLE1 = new GWDLIBELLE1();
		public GWDLIB_texte_duplicata mWD_LIB_texte_duplicata = new GWDLIB_texte_duplicata();

		/**
		 * Unlike the fields, the header block also reports kind 13 as empty, alongside 12 and 14.
		 */
		@Override
		public boolean isTraitementVide(int _nTypeTrf)
		{
			boolean bVide;
			switch(_nTypeTrf)
			{
				case 12 :
					bVide = true;
					break;
				case 13 :
					bVide = true;
					break;
				case 14 :
					bVide = true;
					break;
				default:
					bVide = false;
					break;
			}
			return bVide;
		}

		@Override
		public void initialiserSousObjets()
		{
			// The base sub-object setup runs before this block adds its own children.
			super.initialiserSousObjets();

			// Each child is initialised before ajouter registers it, so the block never holds a
			// half-built field. Other code reaches the fields through the Java members, for
			// example mWD_BLOC_HAUT.mWD_LIB_texte_info, not through the registered names.
			mWD_IMAGE.initialiserObjet();
			ajouter("IMAGE", mWD_IMAGE);

			mWD_LIB_texte_haut.initialiserObjet();
			ajouter("LIB_texte_haut", mWD_LIB_texte_haut);

			mWD_LIB_texte_info.initialiserObjet();
			ajouter("LIB_texte_info", mWD_LIB_texte_info);

			mWD_LIBELLE1.initialiserObjet();
			ajouter("LIBELLE1", mWD_LIBELLE1);

			mWD_LIB_texte_duplicata.initialiserObjet();
			ajouter("LIB_texte_duplicata", mWD_LIB_texte_duplicata);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setEtatParent(GWDETTICKET_80.this);
			setQuid(6055152671816524082L);
			setNom("BLOC_HAUT");
			setType(1);

			// Children are registered before terminerInitialisation, so the block completes with
			// all five fields attached.
			initialiserSousObjets();

			terminerInitialisation();
		}
	}

	/**
	 * Body block. Its single field, lib40cc, is rewritten for each record read. After each print,
	 * the block hides the header block.
	 */
	class GWDBLOC_CORPS extends WDBlocEtat
	{

		/**
		 * Multi-line body field. fWD_imp_les_lignes starts it with setValeur for each record, then
		 * appends the line's text, so it never carries text from the previous record.
		 */
		class GWDlib40cc extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6173524262525859806L);
				setNom("lib40cc");
				setType(25);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * The only child of the body block. fWD_imp_les_lignes and fWD_imp_Nomenclature write to
		 * it through mWD_BLOC_CORPS.mWD_lib40cc.
		 */
		public GWDlib40cc mWD_lib40cc = new GWDlib40cc();

		/**
		 * Same 12/14 table as the fields, with no kind 13.
		 */
		@Override
		public boolean isTraitementVide(int _nTypeTrf)
		{
			boolean bVide;
			switch(_nTypeTrf)
			{
				case 12 :
					bVide = true;
					break;
				case 14 :
					bVide = true;
					break;
				default:
					bVide = false;
					break;
			}
			return bVide;
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_lib40cc.initialiserObjet();
			ajouter("lib40cc", mWD_lib40cc);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setEtatParent(GWDETTICKET_80.this);
			setQuid(6055152671817638210L);
			setNom("BLOC_CORPS");
			setType(1);

			initialiserSousObjets();

			terminerInitialisation();
		}

		/**
		 * Runs the base end-of-print handling first, then this block's own step.
		 */
		@Override
		public void trtFinImpression()
		{
			super.trtFinImpression();
			try
			{
				// Sets BLOC_HAUT to not visible each time a body block finishes printing. Nothing
				// in this report sets it back to true, so once hidden it stays hidden for the rest
				// of this print run.
				mWD_BLOC_HAUT.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			catch(WDErreurNonFatale erreurNonFatale)
			{
				// Both error types are handled through catch_GEN, and the method then returns
				// normally.
				erreurNonFatale.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}
	}

	/**
	 * Start block with no fields. Only its identity and the 12/13/14 empty-handler table are
	 * defined.
	 */
	class GWDBLOC_DEBUT extends WDBlocEtat
	{

		@Override
		public boolean isTraitementVide(int _nTypeTrf)
		{
			boolean bVide;
			switch(_nTypeTrf)
			{
				case 12 :
					bVide = true;
					break;
				case 13 :
					bVide = true;
					break;
				case 14 :
					bVide = true;
					break;
				default:
					bVide = false;
					break;
			}
			return bVide;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setEtatParent(GWDETTICKET_80.this);
			setQuid(6055152671816458546L);
			setNom("BLOC_DEBUT");
			setType(1);

			terminerInitialisation();
		}
	}

	/**
	 * End block. Its handlers print totals and a sequence of secondary reports, then print the
	 * footer block explicitly.
	 */
	class GWDBLOC_FIN extends WDBlocEtat
	{

		class GWDLIBELLE2 extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				// Static text label with type 25. No code here writes its value.
				setQuid(6174261669706608856L);
				setNom("LIBELLE2");
				setType(25);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		class GWDLIBELLE3 extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6174261669707591896L);
				setNom("LIBELLE3");
				setType(25);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Amount field filled from entfact.mtva in trtDebutImpression.
		 */
		class GWDmtva extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6174263752775866348L);
				setNom("mtva");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Amount field filled from entfact.mttc in trtDebutImpression.
		 */
		class GWDmttc extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6174263825790654435L);
				setNom("mttc");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Discount caption. Its label is cleared when the header discount is zero.
		 */
		class GWDLIBREMISE extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6055152671818228034L);
				setNom("LIBREMISE");
				setType(25);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * Discount amount field, filled from entfact.mremise even when that value is zero.
		 */
		class GWDMREMISE extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6055152671818293570L);
				setNom("MREMISE");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * These six fields are created with the block and only initialised when initialiserObjet
		 * runs initialiserSousObjets.
		 */
		public GWDLIBELLE2 mWD_LIBELLE2 = new GWDLIBELLE2();
		public GWDLIBELLE3 mWD_LIBELLE3 = new GWDLIBELLE3();
		public GWDmtva mWD_mtva = new GWDmtva();
		public GWDmttc mWD_mttc = new GWDmttc();
		public GWDLIBREMISE mWD_LIBREMISE = new GWDLIBREMISE();
		public GWDMREMISE mWD_MREMISE = new GWDMREMISE();

		/**
		 * Only kind 14 is reported empty here, unlike the header and body tables that also list
		 * 12.
		 */
		@Override
		public boolean isTraitementVide(int _nTypeTrf)
		{
			boolean bVide;
			switch(_nTypeTrf)
			{
				case 14 :
					bVide = true;
					break;
				default:
					bVide = false;
					break;
			}
			return bVide;
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_LIBELLE2.initialiserObjet();
			ajouter("LIBELLE2", mWD_LIBELLE2);

			mWD_LIBELLE3.initialiserObjet();
			ajouter("LIBELLE3", mWD_LIBELLE3);

			mWD_mtva.initialiserObjet();
			ajouter("mtva", mWD_mtva);

			mWD_mttc.initialiserObjet();
			ajouter("mttc", mWD_mttc);

			mWD_LIBREMISE.initialiserObjet();
			ajouter("LIBREMISE", mWD_LIBREMISE);

			mWD_MREMISE.initialiserObjet();
			ajouter("MREMISE", mWD_MREMISE);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setEtatParent(GWDETTICKET_80.this);
			setQuid(6055152671817965890L);
			setNom("BLOC_FIN");
			setType(1);

			initialiserSousObjets();

			terminerInitialisation();
		}

		@Override
		public void trtDebutImpression()
		{
			// The base begin-print step runs before the secondary reports and field values below.
			super.trtDebutImpression();
			try
			{
				// vWD_gsolde_promo is set true by fWD_imp_les_lignes whenever a printed line
				// carried a solde or promo price. A single such line anywhere on the receipt is
				// enough to print this one-line note.
				if(vWD_gsolde_promo.opEgal(true, 0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle, new WDChaineU("* Solde et Promo Calculé sur les prix le plus bas 30j\r\n"));
				}

				// The separator report is printed unconditionally. The conditional sections that
				// follow come after it.
				WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Separateur);

				// The discount report prints only for a strictly positive header mremise. A zero
				// or negative value skips it.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opSup(0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Remise);
				}

				// Non-short-circuit & evaluates both sides. The report prints only when
				// vWD_gTva_Ecotaxe is below 7 and the header ecotaxe is non-zero, the same test
				// fWD_imp_les_lignes applies per line.
				if(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Ecotaxe);
				}

				// With no discount, the caption is blanked. MREMISE below still receives the zero
				// amount.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opEgal(0, 0))
				{
					mWD_LIBREMISE.setProp(EWDPropriete.PROP_LIBELLE, "");
				}

				// All three totals are copied from whatever entfact record is current. The BL scan
				// in trtFinImpression restores that position so later reads see the same record.
				mWD_MREMISE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise"));
				mWD_mtva.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mtva"));
				mWD_mttc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));

				// vWD_i is a report-wide counter. trtFinImpression later resets it to 0, and
				// bloc_texte_bas reuses it as its loop index from 1.
				vWD_i.setValeur(1);
			}
			catch(WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void trtFinImpression()
		{
			super.trtFinImpression();
			// local_credit records whether the debit line was added. Only then is the combined
			// outstanding total printed after the BL sum.
			WDObjet local_credit = new WDBooleen();
			try
			{
				local_credit.setValeur(false);

				// The journal key is a one-letter prefix plus the header fiche: "R" for typefac R,
				// "V" for everything else. For example, fiche 123 on a ticket looks up "V123".
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R", 0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("docu"), new WDChaineU("R").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("docu"), new WDChaineU("V").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}

				// The payment report prints only when the journal lookup found a record, and it
				// receives the document's fiche.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean())
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Reglement, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
				}

				// Both project flags must agree: IMP_PAS_TVA false and Imp_vent_TVA true. fiche is
				// passed as both arguments to the breakdown report.
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false, 0) & GWDPGestmag_Tablette.getInstance().vWD_Imp_vent_TVA.opEgal(true, 0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Ventilation_Tva, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
				}

				// Non-short-circuit |. The deposit report prints for typefac R or C.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R", 0) | WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C", 0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Arrhes);
				}

				// Clears the shared counter that was set to 1 before this block printed.
				vWD_i.setValeur(0);
				// Looks for a jour_diff record with the same fiche, using the same option value
				// 524288L as the other keyed lookups here.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 524288L);

				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("jour_diff")).getBoolean())
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Cheque_Differe);
				}

				// The change-given report needs the Imp_Rendu flag and a non-zero amount received
				// in m_recu.
				if(GWDPGestmag_Tablette.getInstance().vWD_Imp_Rendu.opEgal(true, 0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu").opDiff(0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Montant_Rendu);
				}

				// vWD_texte is emptied here, and each customer section below appends to it. Every
				// print call receives the text accumulated up to that point.
				local_credit.setValeur(false);
				vWD_texte.setValeur("");

				// A header code5cc equal to "99999" skips all three customer sections: credit,
				// debit and BL totals.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
				{
					if(GWDPGestmag_Tablette.getInstance().vWD_IMP_CREDIT_CLIENT.opEgal(true, 0))
					{

						// Loads the customer by clcleunik. Both the credit and debit sections
						// repeat this lookup, so either one works alone.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"), 524288L);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit").opSup(0))
							{
								// Uses setValeur, so the credit sentence starts the text. The
								// amount is formatted with the project price format
								// vWD_FormatPrix.
								vWD_texte.setValeur(new WDChaineU("Votre compte est créditeur  ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
								WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit, vWD_texte);
							}
						}
					}

					if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_CLIENT.opEgal(true, 0))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"), 524288L);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde").opSup(0))
							{
								// Appended, not assigned, so it follows any credit line already
								// present. local_credit then enables the combined total further
								// down.
								vWD_texte.opPlusEgal(new WDChaineU("Votre compte est débiteur ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
								local_credit.setValeur(true);
								WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit, vWD_texte);
							}
						}
					}

					if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_BL.opEgal(true, 0))
					{
						// The entfact position is saved because the loop below moves its current
						// record. The total fields, typefac, n_article, fiche and loyalty reads
						// that follow all depend on the original record.
						WDObjet vWD_posEntfact = WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("entfact"));
						WDObjet local_montant_bl = new WDMonetaire();
						local_montant_bl.setValeur(0);
						// The search key is the customer's cclient followed by "B". It relies on
						// the client record that is current at this point, loaded here or earlier
						// by fWD_imp_info_client.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entfact"), WDAPIHF.getRubriqueSansCasseNiAccent("facturation"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").opPlus("B"));
						// Sums mttc over every matching record in key order. For example, two
						// matches of 10.00 and 15.50 give local_montant_bl 25.50. With no match
						// the loop body never runs and the sum stays 0.
						while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entfact")).getBoolean())
						{
							local_montant_bl.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entfact"), WDAPIHF.getRubriqueSansCasseNiAccent("facturation"));
						}

						// Only a positive BL total is printed. A zero or negative sum adds
						// nothing.
						if(local_montant_bl.opSup(0))
						{
							vWD_texte.opPlusEgal(new WDChaineU("Montant total des Bls ").opPlus(WDAPINum.numeriqueVersChaine(local_montant_bl, GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
							WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit, vWD_texte);
							// Adds the customer's solde to the BL sum. For example, 25.50 + 40.00
							// prints "Montant Encours Total 65.50" in the price format.
							if(local_credit.opEgal(true, 0))
							{
								vWD_texte.opPlusEgal(new WDChaineU("Montant Encours Total ").opPlus(WDAPINum.numeriqueVersChaine(local_montant_bl.opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde")), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
								WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit, vWD_texte);
							}
						}
						// Returns entfact to the record saved before the scan. Without this, the
						// lines below would read the last BL record visited.
						WDAPIHF.hRetourPosition(vWD_posEntfact.getInt());
					}
				}

				// The pickup-date line applies only to typefac C.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C", 0))
				{
					WDObjet temp_local_datelivraison = new WDDate();
					temp_local_datelivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date_livraison"));

					WDObjet temp_local_heurelivraison = new WDHeure();
					temp_local_heurelivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure_livraison"));
					WDObjet local_lib = new WDChaineU();

					// The INI key IMP_INFO_COMM_CLIENT, read from RepAppli + "Poste" under
					// Texte_Ticket, must convert to 1. Otherwise local_lib stays empty and nothing
					// prints.
					if(WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_INFO_COMM_CLIENT"))).opEgal(1, 0))
					{
						// With a valid date and time, prints the date as JJ/MM/AAAA plus the time
						// as HH:MM. With only a valid date, prints the date alone. An invalid date
						// leaves local_lib empty.
						if(WDAPIDate.dateValide(temp_local_datelivraison).getBoolean() & WDAPIDate.heureValide(temp_local_heurelivraison).getBoolean())
						{
							local_lib.setValeur(new WDChaineU("Date retrait commande : ").opPlus(WDAPIDate.dateVersChaine(temp_local_datelivraison, "JJ/MM/AAAA")).opPlus(" - ").opPlus(WDAPIDate.heureVersChaine(temp_local_heurelivraison, "HH:MM")));
						}
						else
						{
							if(WDAPIDate.dateValide(temp_local_datelivraison).getBoolean())
							{
								local_lib.setValeur(new WDChaineU("Date retrait commande : ").opPlus(WDAPIDate.dateVersChaine(temp_local_datelivraison, "JJ/MM/AAAA")));
							}
						}
					}
					// The text is trimmed before the emptiness test, so a string of spaces does
					// not print.
					if(WDAPIChaine.sansEspace(local_lib).opDiff(""))
					{
						WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle, local_lib);
					}
				}

				// Replaces vWD_texte entirely. For example, n_article 3 prints "3 ARTICLE(S)".
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article").opSup(0))
				{
					vWD_texte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article").opPlus(" ARTICLE(S)"));
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle, vWD_texte);
				}

				// Three conditions combined with non-short-circuit &: code5cc other than "99999",
				// Imp_fidelite on, and vWD_gGest_fidelite above 0.
				if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999") & GWDPGestmag_Tablette.getInstance().vWD_Imp_fidelite.opEgal(true, 0) & GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opSup(0))
				{
					// The heading is set only when the header's nb_point plus the current client's
					// nb_point is positive. Otherwise vWD_texte keeps its earlier content as the
					// start of this section.
					if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point")).opSup(0))
					{
						vWD_texte.setValeur("-- VOTRE FIDELITE --\r\n");
					}
					// Reloads the customer by clcleunik, so the balances below come from the
					// sale's own customer.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"), 524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					{

						// The earned-points sentence is added only when this sale produced points.
						if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point").opSup(0))
						{
							vWD_texte.opPlusEgal("Vous venez d'obtenir :\r\n  ");
							// The mode decides the unit. Mode 1 shows the amount with vWD_Car_Euro
							// and "sur votre Tirelire", modes 2 and 3 show "Point(s)", and mode 4
							// shows "Passage(s)". Values are rounded to 2 decimals, so 3.456
							// becomes 3.46.
							if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(" sur votre Tirelire").opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(2, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Point(s)").opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(3, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Point(s)").opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(4, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Passage(s)").opPlus("\r\n"));
							}
						}

						// Amounts used from the Tirelire are listed only in mode 1 and only when
						// rendu_ch_fidelite is positive.
						if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1, 0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("rendu_ch_fidelite").opSup(0))
						{
							vWD_texte.opPlusEgal("Vous venez d'utiliser :\r\n  ");
							vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("rendu_ch_fidelite"), 2).opPlus(" € de votre Tirelire").opPlus("\r\n"));
						}

						// Every mode other than 1 lists fidelite_utilise when it is positive. The
						// unit text ends without CRLF because an optional reward clause may follow
						// before the newline at the end of this branch.
						if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opDiff(1) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fidelite_utilise").opSup(0))
						{
							vWD_texte.opPlusEgal("Vous venez d'utiliser :\r\n  ");
							if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(2, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fidelite_utilise"), 2).opPlus(" Point(s)"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(3, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fidelite_utilise"), 2).opPlus(" Point(s)"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(4, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fidelite_utilise"), 2).opPlus(" Passage(s)"));
							}

							// With type_remise 2, the percentage is read from
							// client_remise_fidelite by the sale's fiche. If no record is found,
							// nothing is appended.
							if(GWDPGestmag_Tablette.getInstance().vWD_gFIDELITE_Type_remise.opEgal(2, 0))
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 524288L);

								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite")).getBoolean())
								{

									vWD_texte.opPlusEgal(new WDChaineU(" pour l\'obtention d\'une\r\n  Remise en caisse de ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite").getRubriqueSansCasseNiAccent("pourcentage")).opPlus(" %"));
								}
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gFIDELITE_Type_remise.opEgal(3, 0))
							{
								// With type_remise 3, the query runs with the customer's cclient
								// and the sale date. The sale's fiche must then be found in its
								// result.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite"), new WDEntier4(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date") });

								WDAPIHF.hLitRecherche(WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 524288L);

								if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite")).getBoolean())
								{

									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date"), new WDEntier4(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date") });
									// Reads the second query's record at the record number of the
									// first query's current row. This ties the voucher value to
									// the matched sale.
									WDAPIHF.hLit(WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date"), WDAPIHF.hNumEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite")).getLong());
									// hEnDehors false means a record was read, so its
									// valeur_cheque is shown. Otherwise the generic voucher
									// wording is used without an amount.
									if(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date")).opEgal(false, 0))
									{
										vWD_texte.opPlusEgal(new WDChaineU(" pour l\'obtention d\'un\r\n  Chèque Fidélité de ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_cheque_fidelite_client_date").getRubriqueSansCasseNiAccent("valeur_cheque")).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro));
									}
									else
									{
										vWD_texte.opPlusEgal(" pour l\'obtention d\'un\r\n  Chèque Fidélité");
									}
									// The second query is released only on the branch that
									// executed it. The first query is released just below on both
									// outcomes.
									WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date"));
								}
								else
								{
									vWD_texte.opPlusEgal(" pour l\'obtention d\'un\r\n  Chèque Fidélité");
								}
								WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite"));
							}
							// Closes the used-points line with CRLF once the optional reward
							// clause has been added.
							vWD_texte.opPlusEgal("\r\n");
						}
						// The current balance section prints if the sale used Tirelire money or
						// the customer still holds positive points.
						boolean local_it_point_client = (WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point").opSup(0));

						if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("rendu_ch_fidelite").opSup(0) | local_it_point_client)
						{
							if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1, 0))
							{
								// The balance is dated with today's system date, not the sale
								// date.
								vWD_texte.opPlusEgal(new WDChaineU("Tirelire disponible au ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus("\r\n").opPlus("  "));
							}
							else
							{
								vWD_texte.opPlusEgal(new WDChaineU("Cumul disponible au ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus("\r\n").opPlus("  "));
							}
							if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(2, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Point(s)").opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(3, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Point(s)").opPlus("\r\n"));
							}
							else if(GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(4, 0))
							{
								vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"), 2).opPlus(" Passage(s)").opPlus("\r\n"));
							}
						}

						// The accumulated loyalty text is printed once, and only when the client
						// lookup succeeded.
						WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit, vWD_texte);

					}
				}

				if(GWDPGestmag_Tablette.getInstance().vWD_Imp_code_barre.opEgal(true, 0))
				{
					// The barcode report prints only when Imp_code_barre is true.
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Code_barre);
				}

				// The footer block is printed here, at the end of the end block, so its text and
				// cheque handling come after every section above.
				WDAPIEtat.iImprimeBloc(mWD_bloc_texte_bas);
			}
			catch(WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}
	}

	/**
	 * Footer block. Its begin-print handler builds the footer text from project settings, and its
	 * end-print handler may print a loyalty cheque.
	 */
	class GWDbloc_texte_bas extends WDBlocEtat
	{

		class GWDLIB_texte_bas extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setEtatParent(GWDETTICKET_80.this);
				setQuid(6057795111800598934L);
				setNom("LIB_texte_bas");
				setType(3);

				terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide(int _nTypeTrf)
			{
				boolean bVide;
				switch(_nTypeTrf)
				{
					case 12 :
						bVide = true;
						break;
					case 14 :
						bVide = true;
						break;
					default:
						bVide = false;
						break;
				}
				return bVide;
			}
		}

		/**
		 * The footer text field is appended to, not reset, each time the block's begin-print
		 * handler runs.
		 */
		public GWDLIB_texte_bas mWD_LIB_texte_bas = new GWDLIB_texte_bas();

		@Override
		public boolean isTraitementVide(int _nTypeTrf)
		{
			boolean bVide;
			switch(_nTypeTrf)
			{
				case 14 :
					bVide = true;
					break;
				default:
					bVide = false;
					break;
			}
			return bVide;
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_LIB_texte_bas.initialiserObjet();
			ajouter("LIB_texte_bas", mWD_LIB_texte_bas);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setEtatParent(GWDETTICKET_80.this);
			setQuid(6055152671819080002L);
			setNom("bloc_texte_bas");
			setType(1);

			initialiserSousObjets();

			terminerInitialisation();
		}

		@Override
		public void trtDebutImpression()
		{
			super.trtDebutImpression();
			try
			{
				// vWD_Texte_Pied is compared untrimmed, so a value of spaces is still appended,
				// with a CRLF.
				if(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opDiff(""))
				{
					mWD_LIB_texte_bas.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opPlus("\r\n"));
				}

				// Reuses the report-wide vWD_i as the index. The loop runs for 1 to 5 and leaves
				// vWD_i at 6.
				vWD_i.setValeur(1);

				while(vWD_i.opInfEgal(5))
				{
					// Each vWD_Ticket_Pied entry is trimmed before the test, so blank lines are
					// skipped. Lines that are kept are appended untrimmed with CRLF.
					if(WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(vWD_i)).opDiff(""))
					{
						mWD_LIB_texte_bas.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(vWD_i).opPlus("\r\n"));
					}
					vWD_i.opInc();
				}
			}
			catch(WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void trtFinImpression()
		{
			super.trtFinImpression();
			try
			{
				// When the cheque flag is set, the separator report prints first and then the
				// cheque report with a false argument.
				if(GWDPGestmag_Tablette.getInstance().vWD_gImp_cheque_fidelite.opEgal(true, 0))
				{
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_sep_cheque_fidelite);
					WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Cheque_fideliter_portable, new WDBooleen(false));
				}
			}
			catch(WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}
	}

	/**
	 * Created by creerBlocs and initialised in initialiserObjet. Null before creerBlocs runs.
	 */
	public GWDBLOC_DEBUT mWD_BLOC_DEBUT;
	public GWDBLOC_HAUT mWD_BLOC_HAUT;
	public GWDBLOC_CORPS mWD_BLOC_CORPS;
	public GWDBLOC_FIN mWD_BLOC_FIN;
	public GWDbloc_texte_bas mWD_bloc_texte_bas;
	/**
	 * The four generic parameters default to empty strings when the caller passes fewer than four
	 * values.
	 */
	public WDObjet vWD__pParam1;
	public WDObjet vWD__pParam2;
	public WDObjet vWD__pParam3;
	public WDObjet vWD__pParam4;
	/**
	 * When true, fWD_imp_info_haut_ticket prints a ticket number without the register suffix.
	 */
	public WDObjet vWD_num_ticket_double;
	public WDObjet vWD_IMP_tarif_vente;
	public WDObjet vWD_IMP_Adresse_Client;
	public WDObjet vWD_IMP_tel_Client;
	public WDObjet vWD_IMP_PAS_NOM_CLIENT;
	/**
	 * Starts at 1 in declarerGlobale. fWD_imp_les_lignes uses it to print the dashed rule only for
	 * the first line.
	 */
	public WDObjet vWD_compte_ligne;
	/**
	 * Scratch text shared by the end block's sections. Each section either replaces it or appends
	 * to it.
	 */
	public WDObjet vWD_texte;
	public WDObjet vWD_texte_autre;
	public WDObjet vWD_texte3;
	public WDObjet vWD_texte4;
	public WDObjet vWD_texte5;
	public WDObjet vWD_texte6;
	/**
	 * Register suffix built fresh by fWD_imp_info_haut_ticket each time it runs.
	 */
	public WDObjet vWD_gsLign;
	/**
	 * Loop counter shared by declarerGlobale, the end block and the footer block. Each of them
	 * sets its own starting value before use.
	 */
	public WDObjet vWD_i;
	/**
	 * Counts printed lines whose article has imp_preparation true. It is only incremented when
	 * vWD_gIMP_Preparation is on.
	 */
	public WDObjet vWD_Article_preparation;
	public WDObjet vWD_imp_code;
	/**
	 * Set true by fWD_imp_les_lignes. The end block reads it to decide whether to print the
	 * lowest-price note.
	 */
	public WDObjet vWD_gsolde_promo;
	/**
	 * Incremented once per record in trtLectureDonnees.
	 */
	public WDObjet vWD_indice;
	public WDObjet vWD_test;

	public GWDETTICKET_80()
	{
		super();

		// Every global starts as the shared WDVarNonAllouee.ref object. declarerGlobale replaces
		// each one, so nothing should read them before it runs.
		vWD__pParam1 = WDVarNonAllouee.ref;
		vWD__pParam2 = WDVarNonAllouee.ref;
		vWD__pParam3 = WDVarNonAllouee.ref;
		vWD__pParam4 = WDVarNonAllouee.ref;
		vWD_num_ticket_double = WDVarNonAllouee.ref;
		vWD_IMP_tarif_vente = WDVarNonAllouee.ref;
		vWD_IMP_Adresse_Client = WDVarNonAllouee.ref;
		vWD_IMP_tel_Client = WDVarNonAllouee.ref;
		vWD_IMP_PAS_NOM_CLIENT = WDVarNonAllouee.ref;
		vWD_compte_ligne = WDVarNonAllouee.ref;
		vWD_texte = WDVarNonAllouee.ref;
		vWD_texte_autre = WDVarNonAllouee.ref;
		vWD_texte3 = WDVarNonAllouee.ref;
		vWD_texte4 = WDVarNonAllouee.ref;
		vWD_texte5 = WDVarNonAllouee.ref;
		vWD_texte6 = WDVarNonAllouee.ref;
		vWD_gsLign = WDVarNonAllouee.ref;
		vWD_i = WDVarNonAllouee.ref;
		vWD_Article_preparation = WDVarNonAllouee.ref;
		vWD_imp_code = WDVarNonAllouee.ref;
		vWD_gsolde_promo = WDVarNonAllouee.ref;
		vWD_indice = WDVarNonAllouee.ref;
		vWD_test = WDVarNonAllouee.ref;
	}

	/**
	 * Procédure de: imp_info_haut_ticket
	 */
	public void fWD_imp_info_haut_ticket()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure frame closes even after a caught error.
		initExecProcLocale("imp_info_haut_ticket");
		try
		{
			// Reset on each call, so the register suffix never accumulates across calls.
			vWD_gsLign.setValeur("");
			// The INI path in vWD_Fic must already be set. declarerGlobale assigns it as RepAppli
			// + "Poste" just before calling this method.
			if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_NUM_POSTE"))).opEgal(true, 0))
			{
				vWD_gsLign.opPlusEgal(new WDChaineU(" Caisse N° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("poste")));
			}

			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche").opDiff("TNote") | WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche").opDiff("FNote"))
			{
				// The document type letter chooses the caption: F Facture, T Ticket, R Bon de
				// Réservation, C Bon de Commande, B BL, A Avoir, M Remboursement. Any other letter
				// adds no number line.
				WDObjet local_val = WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac");

				if (local_val.opEgal("F", 0))
				{
					mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Facture Num.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
				}
				else
				{
					if (local_val.opEgal("T", 0))
					{
						// When num_ticket_double is true, the ticket number is printed without the
						// " Caisse N°" suffix. Every other type always carries it when enabled.
						if (vWD_num_ticket_double.getBoolean())
						{
							mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Ticket Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus("\r\n"));
						}
						else
						{
							mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Ticket Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
						}
					}
					else
					{
						if (local_val.opEgal("R", 0))
						{
							// Reservation and order captions are appended in two steps, with a
							// leading text and then the "Num." line.
							mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("  Bon de Réservation ");
							mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
						}
						else
						{
							if (local_val.opEgal("C", 0))
							{
								mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("  Bon de Commande ");
								mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
							}
							else
							{
								if (local_val.opEgal("B", 0))
								{
									mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("BL Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
								}
								else
								{
									if (local_val.opEgal("A", 0))
									{
										mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Avoir Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
									}
									else
									{
										if (local_val.opEgal("M", 0))
										{
											mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Remboursement Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(vWD_gsLign).opPlus("\r\n"));
										}
									}
								}
							}
						}
					}

				}
			}

			// The date and time line is always added. Only the first five characters of the
			// formatted time are kept, so "14:32:07" becomes "14:32".
			mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Date: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date"))).opPlus(" Heure: ").opPlus(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure")), 5)).opPlus("\r\n"));
			// A seller line appears only for a positive numvendeur and when the INI key
			// IMP_VENDEUR evaluates true.
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur").opSup(0))
			{

				if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_VENDEUR"))).opEgal(true, 0))
				{
					mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Vendeur: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur")).opPlus(" "));
					// The seller name comes from the Vendeur section under key "vendeur" plus the
					// number. For example, numvendeur 3 reads "vendeur3", trimmed.
					mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(WDAPIChaine.sansEspace(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("Gestmag"), new WDChaineU("Vendeur"), new WDChaineU("vendeur").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur"))))).opPlus("\r\n"));
				}

			}

			// All three tests are required: vWD_Gest_Tarifs equal to 1, the caller's
			// IMP_tarif_vente flag, and a positive ctarif. For example, ctarif 2 reads the label
			// under key "lib_tarif2".
			if (GWDPGestmag_Tablette.getInstance().vWD_Gest_Tarifs.opEgal(1, 0) & vWD_IMP_tarif_vente.opEgal(true, 0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif").opSup(0))
			{
				mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("Vente : ").opPlus(WDAPIChaine.sansEspace(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("multi_tarifs"), new WDChaineU("lib_tarif").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif"))))))
				.opPlus("\r\n"));
			}
		}
		catch(WDErreurNonFatale __WDErreurNonFatale)
		{
			__WDErreurNonFatale.catch_GEN();
		}
		catch(WDException __WDException)
		{
			__WDException.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure de: imp_info_client
	 */
	public void fWD_imp_info_client()
	{
		// Appends to the same info field as fWD_imp_info_haut_ticket, so it must run after that
		// method to keep the customer block last.
		initExecProcLocale("Imp_info_client");
		try
		{

			// Customer details are skipped entirely for code5cc "99999".
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
			{
				mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(new WDChaineU("\r\nClient : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
				// Looks up the customer by cclient equal to code5cc. If nothing is found, only the
				// "Client :" line is printed.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc"), 524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
				{
					mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse1").opPlus("\r\n"));
					// adresse2 is added only when it is non-blank after trimming. adresse1 and the
					// postcode and city line are always added once the customer is found.
					if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse2")).opDiff(""))
					{
						mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse2").opPlus("\r\n"));
					}
					mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cpville").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville")).opPlus("\r\n"));
				}
			}
		}
		catch(WDErreurNonFatale __WDErreurNonFatale)
		{
			__WDErreurNonFatale.catch_GEN();
		}
		catch(WDException __WDException)
		{
			__WDException.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure de: Imp_les_lignes
	 */
	public void fWD_imp_les_lignes()
	{
		// Builds the printed text for the facture record that is current when the report reads a
		// row.
		initExecProcLocale("Imp_les_lignes");

		WDObjet local_montant = new WDMonetaire();
		// Declared as WDBooleen and initialised to false below.
		WDObjet local_montant_ecotaxe = new WDBooleen();
		WDObjet local_longueur = new WDEntier4();
		WDObjet local_format_prix = new WDChaineU();
		WDObjet local_taux = new WDReel();
		// Fixed-point value with 32 digits and 6 decimals, used for the net line price in the
		// second layout.
		WDObjet local_px_net = new WDNumerique(32, 6);
		WDObjet local_impremer_ligne = new WDBooleen();
		WDObjet local_supp_ligne = new WDBooleen();
		WDObjet local_quantite = new WDChaineU();

		try
		{
			local_montant.setValeur(0);
			local_montant_ecotaxe.setValeur(false);
			local_longueur.setValeur(0);
			// Unit prices use "6.2f" by default and "6.3f" when vWD_gSaisiePrix is 2.
			local_format_prix.setValeur("6.2f");
			if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2, 0))
			{
				local_format_prix.setValeur("6.3f");
			}

			// vWD_compte_ligne starts at 1, so only the first record gets 40 dashes plus CRLF. It
			// then becomes 2, and every later record restarts lib40cc with a single CRLF.
			if (vWD_compte_ligne.opEgal(1, 0))
			{
				// Pads "-" with "-" to a width of 40, giving a full-width rule.
				mWD_BLOC_CORPS.mWD_lib40cc.setValeur(WDAPIChaine.complete(new WDChaineU("-"), 40, "-").opPlus("\r\n"));
				vWD_compte_ligne.opInc();
			}
			else
			{
				mWD_BLOC_CORPS.mWD_lib40cc.setValeur("\r\n");
			}


			local_impremer_ligne.setValeur(true);
			local_supp_ligne.setValeur(false);
			local_quantite.setValeur("");

			// Any vWD_Modele_ligne other than 2 uses this descriptive layout. Value 2 uses the
			// compact column layout in the else branch.
			if (GWDPGestmag_Tablette.getInstance().vWD_Modele_ligne.opDiff(2))
			{
				local_impremer_ligne.setValeur(true);

				// Rounding-adjustment lines, with code15cc "AJUST", are hidden unless
				// vWD_IMP_ARRONDI_CAISSE is true.
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST", 0) & GWDPGestmag_Tablette.getInstance().vWD_IMP_ARRONDI_CAISSE.opEgal(false, 0))
				{

					local_impremer_ligne.setValeur(false);
				}



				if (local_impremer_ligne.opEgal(true, 0))
				{
					// Code "TEXTE" marks a free-text line, which prints only its lib40cc in the
					// else branch further down.
					if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc")).opDiff("TEXTE"))
					{
						// Counts lines whose article is flagged for preparation. The && stops the
						// flag read when the article is not found.
						if (GWDPGestmag_Tablette.getInstance().vWD_gIMP_Preparation.opEgal(true, 0))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"), WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"), 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true, 0))
							{
								vWD_Article_preparation.opInc();
							}
						}

						// sous_total false is an ordinary article line. True prints the
						// "SOUS-TOTAL" row instead.
						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false, 0))
						{
							// A negative quantity adds a return marker before the article text.
							if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte").opInf(0))
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal("*** Reprise Article ***\r\n");
							}

							// vWD_Qte_vigule is set in declarerGlobale when vWD_gSaisieQte
							// contains a comma.
							if (GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.opEgal(true, 0))
							{

								// A vWD_gSaisieQte ending in "999" selects 3 decimals. Otherwise 2
								// decimals are used, and without decimals "2d" is used.
								if (WDAPIChaine.droite(GWDPGestmag_Tablette.getInstance().vWD_gSaisieQte, 3).opEgal("999", 0))
								{
									local_quantite.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.3f")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("lib40cc")).opPlus(" "));
								}
								else
								{
									local_quantite.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.2f")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("lib40cc")).opPlus(" "));

								}
							}
							else
							{
								local_quantite.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("2d")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("lib40cc")).opPlus(" "));
							}



							local_supp_ligne.setValeur(false);
							local_longueur.setValeur(0);
							// The quantity and label text is measured to fit a 32-column left part
							// before the amount.
							local_longueur.setValeur(WDAPIChaine.taille(local_quantite));
							// Over 40 characters, it is cut to 31 plus a space. Otherwise it is
							// padded to 32. For example, a 45-character string keeps its first 31
							// characters, and a 20-character one gains 12 spaces.
							if (local_longueur.opSup(40))
							{
								local_supp_ligne.setValeur(true);
							}
							else
							{
								local_supp_ligne.setValeur(false);

							}

							if (local_supp_ligne.opEgal(true, 0))
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.gauche(local_quantite, 31));
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(" ");
							}
							else
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(local_quantite, 32));
							}



							// moffert of 0 means a priced line. Any other value prints "  Offert"
							// instead of an amount.
							if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0, 0))
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0))
								{
									// Shows the amount before the discount as mligne + mremise.
									// For example, mligne 18.00 with mremise 2.00 prints 20.00,
									// then the discount line shows "- 2.00".
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise")), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix).opPlus("\r\n"));
									// The rate caption is padded to 30 columns, and the "- amount"
									// part follows it on the same line.
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(new WDChaineU("Remise de ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("tremise"), new WDChaineU("5,2f"))).opPlus(" %").opPlus(" "), 30));
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("- ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
								}
								else
								{
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix).opPlus("\r\n"));
								}

							}
							else
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal("  Offert\r\n");
							}
							// Reset for each line, so the combined code and size line printed
							// below suppresses the separate "Code Article" line only for this
							// record.
							vWD_imp_code.setValeur(false);

							// The size and colour line needs vWD_Info_taille_coul, a type_article
							// other than 10, and an info_ligne that is neither blank nor "*" after
							// trimming.
							if ((GWDPGestmag_Tablette.getInstance().vWD_Info_taille_coul.opEgal(true, 0) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10)))
							&& (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff(""))
							& (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")))
							{
								// With vWD_IMP_CODE_ART on, the first five characters of the code
								// are merged into this line and vWD_imp_code is set, which skips
								// the later code line.
								if (GWDPGestmag_Tablette.getInstance().vWD_IMP_CODE_ART.opEgal(true, 0))
								{
									vWD_imp_code.setValeur(true);
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("R : ").opPlus(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"), 5)).opPlus(" Taille/Couleur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")).opPlus("\r\n"));
								}
								else
								{
									// The text is cut to 38 characters and padded to 40, so it
									// always fills exactly one 40-character row.
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPIChaine.gauche(new WDChaineU("->  Taille/Couleur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")), 38), 40).opPlus("\r\n"));

								}
							}

							// The separate code line is printed only for type_article 1 when the
							// combined line above did not already show the code.
							if (GWDPGestmag_Tablette.getInstance().vWD_IMP_CODE_ART.opEgal(true, 0) & vWD_imp_code.opEgal(false, 0) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opEgal(1, 0)))
							{

								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("Code Article : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc")).opPlus("\r\n"));
							}


							if (GWDPGestmag_Tablette.getInstance().vWD_IMP_INFO_SOLDE.opEgal(true, 0))
							{

								// Both the solde and the promo checks can apply to the same line.
								// Each sets vWD_gsolde_promo for the end block.
								if ((WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S", 0)) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)))
								{
									vWD_gsolde_promo.setValeur(true);
									// Unit price = mligne / qte, rounded to 2 decimals. Rate = 100
									// − unit / px_av_solde × 100. For example, mligne 24, qte 2
									// and px_av_solde 15 give a unit of 12 and a rate of 20.
									local_montant.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte")), 2));
									local_taux.setValeur(new WDEntier4(100).opMoins(local_montant.opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("Px Art : ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde"), new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(local_taux, new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
								}
								if ((WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P", 0)) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)))
								{
									vWD_gsolde_promo.setValeur(true);
									local_montant.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte")), 2));
									local_taux.setValeur(new WDEntier4(100).opMoins(local_montant.opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("Px Art : ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo"), new WDChaineU("7.2f"))).opPlus(" Tx Promotion :").opPlus(WDAPINum.numeriqueVersChaine(local_taux, new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
								}
							}

							if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opEgal(3, 0))
							{

								// Components of a type 3 article are appended right after the line
								// through fWD_imp_Nomenclature.
								fWD_imp_Nomenclature(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"));
							}


							if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opEgal(10, 0))
							{

								// Type 10 lines call fWD_imp_Menu.
								fWD_imp_Menu();
							}






							// Same test as the end block's ecotaxe report. The amount shown is the
							// TTC value that fWD_montant_TTC computes from vWD_gTva_Ecotaxe and
							// the line's ecotaxe.
							if (GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0))
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(new WDChaineU("+ Eco Part. en TTC : "), 32).opPlus(WDAPINum.numeriqueVersChaine(GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe, WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("ecotaxe")), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
							}
						}
						else
						{
							// Subtotal row: the count formatted with "3d" plus the label, padded
							// to 32 columns, followed by mligne in the price format.
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>"), 32).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}
					else
					{

						// Free-text lines print their lib40cc as is, with CRLF.
						mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("lib40cc").opPlus("\r\n"));
					}
				}
			}
			else
			{
				// Compact layout: code column, quantity × unit price, net amount, and optional
				// detail rows beneath.
				local_impremer_ligne.setValeur(true);

				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST", 0) & GWDPGestmag_Tablette.getInstance().vWD_IMP_ARRONDI_CAISSE.opEgal(false, 0))
				{

					local_impremer_ligne.setValeur(false);
				}

				// Unlike the first layout, free-text lines are not printed at all here.
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("TEXTE", 0))
				{

					local_impremer_ligne.setValeur(false);
				}

				if (local_impremer_ligne.opEgal(true, 0))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte").opInf(0))
					{
						// Added after the dash row or line break already in lib40cc.
						mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal("*** Reprise Article ***\r\n");
					}

					if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false, 0))
					{
						// Only the first CRLF-separated segment of the line label is printed.
						mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("lib40cc"), 1, new WDChaineU("\r\n"), 0).opPlus("\r\n"));
					}


					if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false, 0))
					{

						if (GWDPGestmag_Tablette.getInstance().vWD_gIMP_Preparation.opEgal(true, 0))
						{

							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"), WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"), 524288L);

							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true, 0))
							{

								vWD_Article_preparation.opInc();
							}
						}


						// The code is cut and padded to 13 characters plus two spaces, giving a
						// 15-column code. For example, "ABC123" becomes "ABC123" followed by 9
						// spaces.
						mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"), 13), 13).opPlus("  "));
						// Net amount = mligne plus mremise when a discount exists. For example, 18
						// + 2 = 20, printed at the end of the row.
						local_px_net.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne"));
						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0))
						{
							local_px_net.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise"));
						}

						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0, 0))
						{
							if (GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.opEgal(true, 0))
							{

								if (WDAPIChaine.droite(GWDPGestmag_Tablette.getInstance().vWD_gSaisieQte, 3).opEgal("999", 0))
								{

									// Quantity, " x " and unit price are padded to 17 columns.
									// With the 15-column code, the amount starts at column 33.
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.3f")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17));
								}
								else
								{

									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.2f")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17));

								}
							}
							else
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("2d")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17));
							}
							// On priced lines the amount ends the row. Offered lines end with "
							// Offert" instead.
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(local_px_net, GWDPGestmag_Tablette.getInstance().vWD_FormatPrix).opPlus("\r\n"));
						}
						else

						{
							if (GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.opEgal(true, 0))
							{

								if (WDAPIChaine.droite(GWDPGestmag_Tablette.getInstance().vWD_gSaisieQte, 3).opEgal("999", 0))
								{
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.3f")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17).opPlus("  Offert").opPlus("\r\n"));



								}
								else
								{
									mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.2f")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17).opPlus("  Offert").opPlus("\r\n"));
								}
							}
							else
							{

								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("2d")).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("pxvente"), local_format_prix)), 17).opPlus("  Offert").opPlus("\r\n"));


							}
						}


						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0))
						{
							// The rate caption is cut and padded to 29 and followed by a space, so
							// "- amount" starts at column 31.
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPIChaine.gauche(new WDChaineU("Remise de ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("tremise"), new WDChaineU("5,2f"))).opPlus(" %"), 29), 29).opPlus(" "));
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("- ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mremise"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}


						// Same size and colour conditions as the first layout, always in the
						// 38-in-40 form without the article code.
						if (GWDPGestmag_Tablette.getInstance().vWD_Info_taille_coul.opEgal(true, 0) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10)) && (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("")) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")))
						{


							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPIChaine.gauche(new WDChaineU("->  Taille/Couleur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("info_ligne")), 38), 40).opPlus("\r\n"));
						}


						if (GWDPGestmag_Tablette.getInstance().vWD_IMP_INFO_SOLDE.opEgal(true, 0))
						{

							// Same solde and promo computation as the first layout. Each match
							// also sets vWD_gsolde_promo.
							if ((WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S", 0)) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)))
							{
								vWD_gsolde_promo.setValeur(true);
								local_montant.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte")), 2));
								local_taux.setValeur(new WDEntier4(100).opMoins(local_montant.opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("Px Art : ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_solde"), new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(local_taux, new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
							}
							if ((WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P", 0)) & (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)))
							{
								vWD_gsolde_promo.setValeur(true);
								local_montant.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte")), 2));
								local_taux.setValeur(new WDEntier4(100).opMoins(local_montant.opDiv(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("Px Art : ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("px_av_promo"), new WDChaineU("7.2f"))).opPlus(" Tx Promotion :").opPlus(WDAPINum.numeriqueVersChaine(local_taux, new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));

							}
						}

						// Component and type 10 handling come after the detail rows, matching the
						// first layout's order.
						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opEgal(3, 0))
						{
							fWD_imp_Nomenclature(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("code15cc"));
						}

						if (WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("type_article").opEgal(10, 0))
						{
							fWD_imp_Menu();
						}
						// Ecotaxe row with the same test and formatting as in the first layout.
						if (GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0))
						{
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(new WDChaineU("+ Eco Part. en TTC : "), 32).opPlus(WDAPINum.numeriqueVersChaine(GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe, WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("ecotaxe")), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}

					else
					{
						// Subtotal row, identical to the first layout.
						mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>"), 32).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("mligne"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
					}
				}
			}
		}
		catch(WDErreurNonFatale __WDErreurNonFatale)
		{
			__WDErreurNonFatale.catch_GEN();
		}
		catch(WDException __WDException)
		{
			__WDException.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure de: Imp_Menu
	 */
	public void fWD_imp_Menu()
	{
		// Only opens and closes the procedure frame. Calling it appends nothing to lib40cc.
		initExecProcLocale("Imp_Menu");
		finExecProcLocale();
	}

	/**
	 * Procédure de: Imp_Nomenclature
	 */
	public void fWD_imp_Nomenclature(WDObjet _pParam1)
	{
		initExecProcLocale("Imp_Nomenclature");
		try
		{
			WDObjet local_CleRecherche = new WDBuffer();
			// Normalises the caller's value as the procedure's first parameter before it is used
			// as a search key.
			_pParam1 = WDParametre.traiterParametre(_pParam1, 1, true, 16);

			try
			{
				// Builds the search value for the rech_nomenclature key from the single component
				// code passed in.
				local_CleRecherche.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"), new String[] { _pParam1.getString() }));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"), local_CleRecherche);
				// Walks the matching records with hLitSuivant on the same key until none is found.
				// With no match, the loop body never runs.
				while(WDAPIHF.hTrouve().getBoolean())
				{
					// Non-printable components are skipped, but the loop still advances past them.
					if (WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("imprimable").opEgal(true, 0))
					{
						// Ordinary components print their quantity and label. "TEXTE" components
						// print only a space and their label.
						if (WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("code_article").opDiff("TEXTE"))
						{
							if (GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.opEgal(true, 0))
							{
								// With decimal quantities, a 4-space indent precedes the quantity
								// formatted as "6.2f". Otherwise the quantity uses "3d" without an
								// indent.
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU("    ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("6.2f"))).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
							}
							else
							{
								mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("qte"), new WDChaineU("3d")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
							}
						}
						else
						{
							mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(new WDChaineU(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
						}
					}
					// Advancing inside the loop, after the imprimable test, ensures every record
					// is visited exactly once.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"));
				}
			}
			catch(WDErreurNonFatale __WDErreurNonFatale)
			{
				__WDErreurNonFatale.catch_GEN();
			}
			catch(WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	public void fWD_imp_Nomenclature()
	{
		// Overload without an argument, which searches with an empty component code.
		fWD_imp_Nomenclature(new WDChaineU(""));
	}


	// =====================================================
	// Structure d'un état
	// =====================================================
	protected void creerBlocs()
	{
		// Must run before initialiserObjet, which dereferences these five fields to initialise and
		// register them.
		mWD_BLOC_DEBUT = new GWDBLOC_DEBUT();
		mWD_BLOC_HAUT = new GWDBLOC_HAUT();
		mWD_BLOC_CORPS = new GWDBLOC_CORPS();
		mWD_BLOC_FIN = new GWDBLOC_FIN();
		mWD_bloc_texte_bas = new GWDbloc_texte_bas();
	}

	public boolean isTraitementVide(int _nTypeTrf)
	{
		boolean bVide;
		// The report itself reports handler kinds 2 and 16 as empty, and no others.
		switch (_nTypeTrf) {
		case 2:
		case 16:
			bVide = true;
			break;
		default:
			bVide = false;
		}
		return bVide;
	}


	// =====================================================
	// Initialisation du code
	// =====================================================
	public void initialiserObjet()
	{
		setQuid(6055152671816393010L);
		setNom("TICKET_80");
		// Type value 5 for the data source. Records arrive through trtLectureDonnees.
		setTypeSourceDonnees(5);

		// Blocks are registered in start, header, body, end and footer order, each one initialised
		// before ajouter.
		mWD_BLOC_DEBUT.initialiserObjet();
		ajouter("BLOC_DEBUT", mWD_BLOC_DEBUT);
		mWD_BLOC_HAUT.initialiserObjet();
		ajouter("BLOC_HAUT", mWD_BLOC_HAUT);
		mWD_BLOC_CORPS.initialiserObjet();
		ajouter("BLOC_CORPS", mWD_BLOC_CORPS);
		mWD_BLOC_FIN.initialiserObjet();
		ajouter("BLOC_FIN", mWD_BLOC_FIN);
		mWD_bloc_texte_bas.initialiserObjet();
		ajouter("bloc_texte_bas", mWD_bloc_texte_bas);

		terminerInitialisation();
	}


	// =====================================================
	// Déclaration des variables globales
	// =====================================================
	public void declarerGlobale(WDObjet[] param)
	{
		// Declares nine parameters to the base class. The code below maps param[0] to param[8]
		// onto the nine parameter globals.
		super.declarerGlobale(param, 0, 9);

		int nNewLength;
		if(param != null)
		{
			// A null array is treated as zero parameters, so every parameter takes its default.
			nNewLength = param.length;
		}
		else
		{
			nNewLength = 0;
		}

		// Each missing position gets a default: empty strings for the four generic parameters and
		// false for the five flags. For example, with five values passed, num_ticket_double is
		// param[4] and the other flags are false.
		if(nNewLength > 0)
		{
			vWD__pParam1 = param[0];
		}
		else
		{
			vWD__pParam1 = new WDChaineU("");
		}
		if(1 < nNewLength)
		{
			vWD__pParam2 = param[1];
		}
		else
		{
			vWD__pParam2 = new WDChaineU("");
		}
		if(2 < nNewLength)
		{
			vWD__pParam3 = param[2];
		}
		else
		{
			vWD__pParam3 = new WDChaineU("");
		}
		if(3 < nNewLength)
		{
			vWD__pParam4 = param[3];
		}
		else
		{
			vWD__pParam4 = new WDChaineU("");
		}
		if(4 < nNewLength)
		{
			vWD_num_ticket_double = param[4];
		}
		else
		{
			vWD_num_ticket_double = new WDBooleen(false);
		}
		if(5 < nNewLength)
		{
			vWD_IMP_tarif_vente = param[5];
		}
		else
		{
			vWD_IMP_tarif_vente = new WDBooleen(false);
		}
		if(6 < nNewLength)
		{
			vWD_IMP_Adresse_Client = param[6];
		}
		else
		{
			vWD_IMP_Adresse_Client = new WDBooleen(false);
		}
		if(7 < nNewLength)
		{
			vWD_IMP_tel_Client = param[7];
		}
		else
		{
			vWD_IMP_tel_Client = new WDBooleen(false);
		}
		if(8 < nNewLength)
		{
			vWD_IMP_PAS_NOM_CLIENT = param[8];
		}
		else
		{
			vWD_IMP_PAS_NOM_CLIENT = new WDBooleen(false);
		}

		// The registration names must match the report's variable names, without the vWD_ prefix.
		super.ajouterVariableGlobale("_pParam1", vWD__pParam1);
		super.ajouterVariableGlobale("_pParam2", vWD__pParam2);
		super.ajouterVariableGlobale("_pParam3", vWD__pParam3);
		super.ajouterVariableGlobale("_pParam4", vWD__pParam4);
		super.ajouterVariableGlobale("num_ticket_double", vWD_num_ticket_double);
		super.ajouterVariableGlobale("IMP_tarif_vente", vWD_IMP_tarif_vente);
		super.ajouterVariableGlobale("IMP_Adresse_Client", vWD_IMP_Adresse_Client);
		super.ajouterVariableGlobale("IMP_tel_Client", vWD_IMP_tel_Client);
		super.ajouterVariableGlobale("IMP_PAS_NOM_CLIENT", vWD_IMP_PAS_NOM_CLIENT);

		try
		{

			vWD_compte_ligne = new WDEntier4();
			// Starting at 1 makes the first body line print the dashed rule.
			vWD_compte_ligne.setValeur(1);
			super.ajouterVariableGlobale("compte_ligne", vWD_compte_ligne);

			vWD_texte = new WDChaineU();
			vWD_texte.setValeur("");
			super.ajouterVariableGlobale("texte", vWD_texte);

			vWD_texte_autre = new WDChaineU();
			vWD_texte_autre.setValeur("");
			super.ajouterVariableGlobale("texte_autre", vWD_texte_autre);

			vWD_texte3 = new WDChaineU();
			super.ajouterVariableGlobale("texte3", vWD_texte3);

			vWD_texte4 = new WDChaineU();
			super.ajouterVariableGlobale("texte4", vWD_texte4);

			vWD_texte5 = new WDChaineU();
			super.ajouterVariableGlobale("texte5", vWD_texte5);

			vWD_texte6 = new WDChaineU();
			super.ajouterVariableGlobale("texte6", vWD_texte6);

			vWD_gsLign = new WDChaineU();
			super.ajouterVariableGlobale("gsLign", vWD_gsLign);

			vWD_i = new WDEntier4();
			vWD_i.setValeur(0);
			super.ajouterVariableGlobale("i", vWD_i);

			vWD_Article_preparation = new WDEntier4();
			vWD_Article_preparation.setValeur(0);
			super.ajouterVariableGlobale("Article_preparation", vWD_Article_preparation);

			vWD_imp_code = new WDEntier4();
			vWD_imp_code.setValeur(0);
			super.ajouterVariableGlobale("imp_code", vWD_imp_code);

			// Starts false. Only fWD_imp_les_lignes sets it true.
			vWD_gsolde_promo = new WDBooleen();
			vWD_gsolde_promo.setValeur(false);
			super.ajouterVariableGlobale("gsolde_promo", vWD_gsolde_promo);


			// Writes the project-wide price format, so every later use of vWD_FormatPrix, here and
			// in other reports, sees "8.3f" when vWD_gSaisiePrix is 2.
			if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2, 0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_FormatPrix.setValeur("8.3f");
			}

			vWD_indice = new WDEntier4();
			vWD_indice.setValeur(0);
			super.ajouterVariableGlobale("indice", vWD_indice);

			// Appends each non-empty vWD_Ticket_Haut line, for indexes 1 to 5, with CRLF. Unlike
			// the footer, lines of only spaces are kept.
			vWD_i.setValeur(1);
			while(vWD_i.opInfEgal(5))
			{
				if (GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(vWD_i).opDiff(""))
				{

					mWD_BLOC_HAUT.mWD_LIB_texte_haut.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(vWD_i).opPlus("\r\n"));
				}
				vWD_i.opInc();
			}

			// vWD_Texte_Haut is appended without a trailing CRLF, after the five header lines.
			if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut).opDiff(""))
			{
				mWD_BLOC_HAUT.mWD_LIB_texte_haut.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut);
			}

			// Must come before fWD_imp_info_haut_ticket below, which reads its INI keys from
			// vWD_Fic.
			GWDPGestmag_Tablette.getInstance().vWD_Fic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"));

			vWD_test = new WDChaineU();

			// Stores the report's upper bound, then the next assignment replaces it with the lower
			// bound.
			vWD_test.setValeur(WDContexte.getMonEtat().getProp(EWDPropriete.PROP_BORNEMAX));
			super.ajouterVariableGlobale("test", vWD_test);

			vWD_test.setValeur(WDContexte.getMonEtat().getProp(EWDPropriete.PROP_BORNEMIN));


			// The logo value comes from the Image_USB key of the Texte_Ticket section in RepAppli
			// + "Poste".
			mWD_BLOC_HAUT.mWD_IMAGE.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB")));

			// Turns on decimal quantities when vWD_gSaisieQte contains a comma. This code never
			// sets the flag back to false.
			if (WDAPIChaine.position(GWDPGestmag_Tablette.getInstance().vWD_gSaisieQte, new WDChaineU(",")).getBoolean())
			{
				GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.setValeur(true);

			}

			// Header information first, then customer details, because both append to
			// LIB_texte_info.
			fWD_imp_info_haut_ticket();
			fWD_imp_info_client();
		}
		catch(WDErreurNonFatale __WDErreurNonFatale)
		{
			__WDErreurNonFatale.catch_GEN();
		}
		catch(WDException __WDException)
		{
			__WDException.catch_GEN();
		}
	}


	// =====================================================
	// Lecture des données
	// =====================================================
	public WDObjet trtLectureDonnees()
	{
		// Runs once per record read. The base call comes first, then this record's body text is
		// built.
		super.trtLectureDonnees();
		try
		{
			// vWD_indice counts records read. It starts at 0 in declarerGlobale.
			vWD_indice.opInc();
			fWD_imp_les_lignes();
		}
		catch(WDErreurNonFatale __WDErreurNonFatale)
		{
			__WDErreurNonFatale.catch_GEN();
			// On an error, the error's own return value is handed back instead of the void result.
			return __WDErreurNonFatale.getValeurRetour();
		}
		catch(WDException __WDException)
		{
			__WDException.catch_GEN();
			return __WDException.getValeurRetour();
		}
		return new WDVoid("trtLectureDonnees");
	}



	// =====================================================
	// Identifiant de la ressource WDE de l'état
	// =====================================================
	protected int getIdWDE()
	{
		// Binds this class to its compiled layout resource, raw ticket_80.
		return R.raw.ticket_80;
	}
	// =====================================================
	// Traitements automatiques SPECIFIQUES de l'état
	// =====================================================

	/**
	 * Retourne le mode de contexte HyperFichier associé à l'état.
	 * 
	 * @return Mode de contexte HyperFichier.
	 */
	public int getModeContexteHF()
	{
		// Fixed context mode value 1.
		return 1;  
	}

	protected boolean isAvecBorneMin()
	{
		// Both overrides return true, so the report is declared to have a lower and an upper
		// bound, which declarerGlobale reads into vWD_test.
		return true;
	}

	protected boolean isAvecBorneMax()
	{
		return true;
	}

	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton that holds the shared
		// settings and secondary reports used above.
		return GWDPGestmag_Tablette.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}


}
