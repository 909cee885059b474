package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Each call returns whatever the factories build; this class caches nothing.
 */
public final class ExtractorProvider implements ExtractorSource {

    @Override
    public final Extractor[] getExtractors() {
        return ExtractorFactories.createExtractors();
    }

    @Override
    public Extractor[] getExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactories.createExtractorsForUri(this, uri, map);
    }
}
