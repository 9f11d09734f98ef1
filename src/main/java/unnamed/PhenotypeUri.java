package unnamed;

import android.net.Uri;

public final class PhenotypeUri
{

	/**
	 * Builds a phenotype content Uri with the Uri-encoded value appended.
	 * 
	 * @param s_in
	 *            the value to encode and append
	 * @return the content Uri
	 */
	public static Uri buildUri(final String s_in)
	{
		String encoded = Uri.encode(s_in);
		encoded = String.valueOf(encoded);
		// An empty encoded value yields the bare base Uri, still ending in a slash.
		return Uri.parse((encoded.length() != 0) ? "content://com.google.android.gms.phenotype/".concat(encoded)
				: new String("content://com.google.android.gms.phenotype/"));
	}
}
