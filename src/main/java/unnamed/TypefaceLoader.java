/*
 * Picks the font variant closest to a requested style and builds an Android Typeface from it,
 * either from a font provider URI or from a resource in a family. findClosestFont scores
 * candidates against a target weight and italic flag taken from the style bits. The two small
 * adapters let it read FontInfo and FontVariant objects. Loading a stream or a raw resource copies
 * the data into a temporary file, creates the Typeface from that path, and deletes the file in a
 * finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class TypefaceLoader
{

    private interface FontMatchCriteria<T>
    {

        int getWeight(T t);

        boolean isItalic(T t);
    }

    /**
     * Style bit 1 asks for weight 700 instead of 400, and bit 2 asks for italic. The score is
     * twice the weight gap plus one for an italic mismatch, so weight dominates: for bold italic,
     * a 700 upright font scores 1 and a 400 italic font scores 600. On a tie the earlier font
     * wins, and an empty array returns null.
     */
    private static <T> T findClosestFont(T array[], int style, FontMatchCriteria<T> criteria)
    {
        int reqWeight = 400;
        if ((style & 1) != 0)
            reqWeight = 700;
        boolean needsItalic = (style & 2) != 0;
        int closestScore = 2147483647;
        Object closestMatch = null;
        T candidates[] = array;
        int count = candidates.length;
        for (int index = 0; index < count; index++)
        {
            T font = candidates[index];
            int score = Math.abs(criteria.getWeight(font) - reqWeight) * 2;
            if (criteria.isItalic(font) != needsItalic)
                score++;
            if (closestMatch == null || closestScore > score)
            {
                closestMatch = font;
                closestScore = score;
            }
        }

        return (T) closestMatch;
    }

    protected FontProvider.FontInfo findClosestFontInfo(FontProvider.FontInfo fonts[], int style)
    {
        return findClosestFont(fonts, style, new FontMatchCriteria<FontProvider.FontInfo>()
        {
            @Override
            public int getWeight(FontProvider.FontInfo info)
            {
                return info.getWeight();
            }

            @Override
            public boolean isItalic(FontProvider.FontInfo info)
            {
                return info.isItalic();
            }
        });
    }

    protected Typeface createTypefaceFromStream(Context context, InputStream is)
    {
        File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null)
            return null;
        Typeface typeface;
        try
        {
            if (FontFileUtils.writeToFile(tempFile, is))
            {
                typeface = Typeface.createFromFile(tempFile.getPath());
                return typeface;
            }
        }
        catch (RuntimeException e)
        {
            // Only a RuntimeException is caught here; a write that reports failure also ends in
            // null, via the return after the finally block.
            return null;
        }
        finally
        {
            // The temporary file is deleted on every path out of the method, including after a
            // successful load.
            tempFile.delete();
        }
        return null;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationsignal, FontProvider.FontInfo fonts[], int style)
    {
        // An empty array returns null before any scoring or stream opening.
        if (fonts.length < 1)
            return null;
        FontProvider.FontInfo font = findClosestFontInfo(fonts, style);
        InputStream is = null;
        try
        {
            is = context.getContentResolver().openInputStream(font.getUri());
            Typeface typeface = createTypefaceFromStream(context, is);
            return typeface;
        }
        catch (IOException e)
        {
            return null;
        }
        finally
        {
            FontFileUtils.closeQuietly(is);
        }
    }

    private FontResources.FontVariant findClosestFontEntry(FontResources.FontFamily family, int style)
    {
        return findClosestFont(family.getVariants(), style, new FontMatchCriteria<FontResources.FontVariant>()
        {
            @Override
            public int getWeight(FontResources.FontVariant variant)
            {
                return variant.getWeight();
            }

            @Override
            public boolean isItalic(FontResources.FontVariant variant)
            {
                return variant.isItalic();
            }

        });
    }

    public Typeface createFromFamily(Context context, FontResources.FontFamily family, Resources resources, int style)
    {
        FontResources.FontVariant fontEntry = findClosestFontEntry(family, style);
        // findClosestFont returns null only when the family has no variants.
        if (fontEntry == null)
        {
            return null;
        } else
        {
            return ResourceTypefaces.createFromVariant(context, resources, fontEntry.getResourceId(), fontEntry.getTtcIndex(), style);
        }
    }

	public Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style)
	{
	    // Load the typeface from a temporary copy of the resource
	    File tempFile = FontFileUtils.getTempFile(context);

	    // Null is returned when no temporary file is available, when writing the resource reports
	    // failure, or when Typeface creation throws a RuntimeException.
	    if (tempFile == null) {
	    	return null;
	    }
	    try {
	        // Write the resource to the tempFile.
	        if (FontFileUtils.writeResourceToFile(tempFile, resources, resourceId)) {
	        	Typeface typeface = Typeface.createFromFile(tempFile.getPath());
	        	return typeface;
	        }
	    }
	    catch (RuntimeException e) {
	    	return null;
	    }
	    finally {
		    // Clean up the cache file.
		    tempFile.delete ();
	    }

	    return null;
	}
}
