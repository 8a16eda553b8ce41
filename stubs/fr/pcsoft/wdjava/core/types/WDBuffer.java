// Stand-in for the mobile runtime the generated app calls: a buffer of bytes; set from a Unicode string it holds the string's UTF-16LE bytes.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDTypeSimple
{
	public WDBuffer()
	{
		m_valeur = new byte[0];
	}

	public WDBuffer(byte[] valeur)
	{
		m_valeur = valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		if (valeur instanceof byte[]) return ((byte[]) valeur).clone();
		return versChaine(valeur).getBytes(source instanceof WDChaineA ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16LE);
	}

	public byte[] getOctets()
	{
		return (byte[]) m_valeur;
	}

	/** The text the buffer holds: UTF-16LE when it looks like a Unicode string's bytes (every odd byte 0), else one char per byte. */
	public String getTexte()
	{
		byte[] b = getOctets();
		boolean utf16 = b.length > 0 && b.length % 2 == 0;
		for (int i = 1; utf16 && i < b.length; i += 2) utf16 = b[i] == 0;
		return new String(b, utf16 ? StandardCharsets.UTF_16LE : StandardCharsets.ISO_8859_1);
	}
}
