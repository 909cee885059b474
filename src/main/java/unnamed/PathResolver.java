/*
 * Turns a path string into a Uri, then into a progressive ExoPlayer source; resolve produces the
 * Uri that createSource wraps in a MediaItem.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

/** Turns a media path (local file, android.resource or http URL) into a playable source. */
public class PathResolver {
    public Uri resolve(String path) {
        // A leading "/" is read as an absolute file path and becomes a file Uri; any other string
        // is parsed as a URI unchanged.
        return path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
    }

    public MediaSource createSource(Uri uri, Context context) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri(uri));
    }
}
