/*
 * Pairs an input bitmap with a map of named result values and exposes both through getters. Both
 * references are stored exactly as given.
 */
package sellalor.ocr.common;

import android.graphics.Bitmap;
import android.support.annotation.Keep;

import java.util.Map;

@Keep
public class SNImageTesterResults
{
    private Bitmap inputImage;
    private Map<String, Object> results;

    public SNImageTesterResults(Bitmap inputImage, Map<String, Object> results)
    {
        this.inputImage = inputImage;
        this.results = results;
    }

    public Bitmap getInputImage()
    {
        return inputImage;
    }

    public Map<String, Object> getResults()
    {
        return results;
    }

    @Override
    public String toString()
    {
        // Puts each field on its own line and adds two line feeds after the closing brace.
        return "SNSNImageTesterResults{" +
                "\n" + "inputImage= " + inputImage +
                "\n, " + "results='" + " " + results + "'" +
                '}' + "\n\n";
    }
}
