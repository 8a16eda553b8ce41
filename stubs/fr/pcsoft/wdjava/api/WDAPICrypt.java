// Stand-in for the mobile runtime the generated app calls: Crypte/Décrypte with AES-GCM, the key being the SHA-256 of the password.
// Encrypted data travels as Base64 text of IV (12 bytes) + cipher text + tag. The app only decrypts.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt
{
	private static Cipher chiffre(int mode, String motDePasse, byte[] iv) throws GeneralSecurityException
	{
		byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(mode, new SecretKeySpec(cle, "AES"), new GCMParameterSpec(128, iv));
		return c;
	}

	/** Décrypte: the clear bytes as a buffer; data that does not decrypt with this password gives an empty buffer and ErreurDetectee. */
	public static WDObjet decrypte(WDObjet source, String motDePasse, int mode, boolean format)
	{
		WDAPIVM.razErreur();
		WDObjet v = source.getValeur();
		String texte = v instanceof WDBuffer ? ((WDBuffer) v).getTexte() : source.getString();
		byte[] donnees;
		try {
			donnees = Base64.getDecoder().decode(texte.trim());
		} catch (IllegalArgumentException e) {
			donnees = v instanceof WDBuffer ? ((WDBuffer) v).getOctets() : new byte[0];
		}
		try {
			if (donnees.length < 12 + 16) throw new GeneralSecurityException("données trop courtes");
			return new WDBuffer(chiffre(Cipher.DECRYPT_MODE, motDePasse, Arrays.copyOf(donnees, 12)).doFinal(donnees, 12, donnees.length - 12));
		} catch (GeneralSecurityException e) {
			WDAPIVM.setErreur("Décryptage impossible : " + e.getMessage());
			return new WDBuffer();
		}
	}
}
