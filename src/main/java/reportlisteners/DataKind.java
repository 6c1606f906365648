/*
 * Function shape that builds an ImmutableList of tracks from an index, a track group and an int
 * array.
 */
package reportlisteners;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

public interface DataKind {

    ImmutableList createTracks(int index, TrackGroup window, int[] values);
}
