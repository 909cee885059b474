package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * Each call returns whatever the factories build; this class caches nothing.
 */
public final class ExtractorProvider implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorFactories.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractorsForUri(this, uri, map);
    }
}
