package C7;

import kotlinx.coroutines.flow.SharingStarted;

public final class j0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private j0_2() {
    }
}
