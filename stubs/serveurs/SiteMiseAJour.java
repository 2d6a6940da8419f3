// Stand-in for the update site (https://www.miseajour.example/), which is not to be had: a small HTTPS server that
// serves the files of a folder (GET /<path> -> <folder>/<path>, 404 when absent). Tests and runs start it on loopback;
// the site's host name is pointed at its address by the JVM's hosts file, and a trust store accepts its certificate.
package serveurs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SiteMiseAJour implements AutoCloseable
{
	private final HttpsServer serveur;

	/** Starts the site on an address, serving a folder, with the key (and certificate) of a PKCS12 key store. */
	public SiteMiseAJour(InetSocketAddress adresse, File dossier, InputStream cles, char[] motDePasse) throws Exception
	{
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(cles, motDePasse);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, motDePasse);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		serveur = HttpsServer.create(adresse, 0);
		serveur.setHttpsConfigurator(new HttpsConfigurator(ssl));
		serveur.createContext("/", e ->
		{
			File f = new File(dossier, e.getRequestURI().getPath()).getCanonicalFile();
			boolean ok = "GET".equals(e.getRequestMethod()) && f.isFile() && f.toPath().startsWith(dossier.getCanonicalFile().toPath());
			byte[] corps = ok ? Files.readAllBytes(f.toPath()) : "Introuvable".getBytes();
			e.sendResponseHeaders(ok ? 200 : 404, corps.length);
			try (OutputStream o = e.getResponseBody()) { o.write(corps); }
		});
		serveur.start();
	}

	@Override public void close() { serveur.stop(0); }

	/** Runs the site: address port folder key-store password. */
	public static void main(String[] a) throws Exception
	{
		try (InputStream in = new FileInputStream(a[3])) { new SiteMiseAJour(new InetSocketAddress(a[0], Integer.parseInt(a[1])), new File(a[2]), in, a[4].toCharArray()); }
	}
}
