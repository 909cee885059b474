/*
 * Checks that both createExtractors overloads of ExtractorProvider, with and without a URI and
 * response headers, return an array that holds an Mp4Extractor.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExtractorProviderTest {
    /**
     * Scans the array and returns true at the first Mp4Extractor; an empty array gives false.
     */
    private static boolean holdsMp4(Extractor[] extractors) {
        for (Extractor extractor : extractors) {
            if (extractor instanceof Mp4Extractor) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void returnsExtractorsFromTheFactories() {
        ExtractorProvider provider = new ExtractorProvider();
        assertTrue(holdsMp4(provider.createExtractors()));
        assertTrue(holdsMp4(provider.createExtractors(Uri.parse("file:///clip.mp4"), Collections.emptyMap())));
    }
}
