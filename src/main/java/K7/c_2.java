package K7;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    public static final PolymorphicKind.OPEN a = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {
    }
}
