/*
 * Describes one track of a renderer's track group, together with selector parameters and a support
 * value, and caches its Format at construction.
 */
package reportlisteners;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackItem {

    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int support;

    public TrackItem(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // Reads the format once, at construction; trackIndex must be a valid index into the group.
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.support = support;
    }
}
