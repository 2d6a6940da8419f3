// Stand-in for the 4GL runtime: the named XML document functions (XMLDocument, XMLRacine, XMLRecherche, XMLTrouve,
// XMLDonnee, XMLTermine), on a DOM parsed with javax.xml.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIXmlClassic
{
	private static final class Doc
	{
		final Document dom;
		Element courant;
		boolean trouve;
		Doc(Document d) { dom = d; courant = d.getDocumentElement(); }
	}

	private static final Map<String, Doc> DOCS = new ConcurrentHashMap<>();

	private WDAPIXmlClassic() { }

	private static Doc doc(String nom)
	{
		Doc d = DOCS.get(nom);
		if (d == null) throw new WDException("Le document XML '" + nom + "' n'existe pas");
		return d;
	}

	/** XMLDocument(nom, source): parses the XML; false when it is not well formed. */
	public static WDObjet xmlDocument(String nom, WDObjet source)
	{
		try
		{
			WDObjet v = source.getValeur();
			byte[] b = v.getNature() == WDObjet.NAT_BUFFER ? v.getOctets() : v.getString().getBytes(StandardCharsets.UTF_8);
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(b));
			DOCS.put(nom, new Doc(d));
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			WDException.memoriser("XMLDocument : " + e.getMessage(), false);
			return new WDBooleen(false);
		}
	}

	/** XMLRacine: back to the root element. */
	public static WDObjet xmlRacine(String nom)
	{
		Doc d = doc(nom);
		d.courant = d.dom.getDocumentElement();
		return new WDBooleen(true);
	}

	/** XMLRecherche(nom, element, ...): moves to the first element of that name below the current one (depth first). */
	public static WDObjet xmlRecherche(String nom, WDObjet element, int type, int options)
	{
		Doc d = doc(nom);
		Element e = chercher(d.courant, element.getString());
		d.trouve = e != null;
		if (e != null) d.courant = e;
		return new WDBooleen(d.trouve);
	}

	private static Element chercher(Element depuis, String nom)
	{
		if (depuis == null) return null;
		for (Node n = depuis.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				Element e = (Element) n;
				if (nom.equals(e.getTagName()) || nom.equals(e.getLocalName())) return e;
				Element r = chercher(e, nom);
				if (r != null) return r;
			}
		}
		return null;
	}

	public static WDObjet xmlTrouve(String nom) { return new WDBooleen(doc(nom).trouve); }

	/** XMLDonnee: text of the current element. */
	public static WDObjet xmlDonnee(String nom)
	{
		Element e = doc(nom).courant;
		return new WDChaineU(e == null ? "" : e.getTextContent());
	}

	public static WDObjet xmlTermine(String nom)
	{
		DOCS.remove(nom);
		return new WDBooleen(true);
	}
}
