package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** Extractor sets for ExoPlayer's progressive media sources. */
public final class ExtractorFactories {
    private ExtractorFactories() {
    }

    /** One extractor of each container format ExoPlayer reads. */
    public static Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().createExtractors();
    }

    /** The URI and response headers do not narrow the set: the source's full set is used. */
    public static Extractor[] createExtractorsForUri(ExtractorsFactory source, Uri uri, Map map) {
        return source.createExtractors();
    }
}
