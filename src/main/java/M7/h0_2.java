/*
 * Static helpers over okio's zip reading and kotlinx.serialization's plugin utilities. The main
 * one, c, turns a flat list of zip entries into a map from canonical path to entry in which each
 * parent directory is present and lists its children, creating placeholder directory entries for
 * paths the archive never names. The rest forward straight to library calls: reading one entry
 * from a source, decoding a value, hex formatting and raising a missing-field error.
 */
package M7;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class h0_2 {
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    /**
     * The same empty array under a second name.
     */
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private h0_2() {
    }

    public static Map<Path, ZipEntry> c(List<ZipEntry> entries) {
        Path root = Path.get("/");
        Map<Path, ZipEntry> result = new LinkedHashMap<>();
        // The root is mapped first, so any upward walk from an absolute path stops at a parent
        // already in the map.
        result.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>(entries);
        // Sorting by canonical path gives the map and the children lists a fixed order whatever
        // order the archive used.
        sorted.sort(Comparator.comparing(ZipEntry::getCanonicalPath));
        for (ZipEntry entry : sorted) {
            // put returns the earlier entry when the path is already mapped, as for a repeated
            // name; the new entry replaces it, and since its parent already lists the path,
            // linking is skipped.
            if (result.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            ZipEntry child = entry;
            // Walks upward, linking each path into its parent and creating missing parents, until
            // a parent that is already mapped is reached.
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parentEntry = result.get(parentPath);
                if (parentEntry != null) {
                    parentEntry.getChildren().add(child.getCanonicalPath());
                    break;
                }
                // Missing parent: a placeholder directory is mapped, given this child and becomes
                // the next step up. Example: with only /a/b/c.txt, this creates /a/b and then /a,
                // and / then gains /a.
                parentEntry = directory(parentPath);
                result.put(parentPath, parentEntry);
                parentEntry.getChildren().add(child.getCanonicalPath());
                child = parentEntry;
            }
        }
        return result;
    }

    /**
     * The interface's default implementation hands this decoder to the strategy's deserialize.
     */
    public static <T> T j(Decoder decoder, DeserializationStrategy<? extends T> deserializer) {
        return Decoder.DefaultImpls.decodeSerializableValue(decoder, deserializer);
    }

    /**
     * Hex with no padding and a minus sign for negatives: 255 gives 0xff and -1 gives 0x-1.
     */
    public static String l(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    public static ZipEntry q(BufferedSource source) throws IOException {
        return ZipFilesKt.readEntry(source);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The same call as throwMissingFieldException, under a second name.
     */
    public static void u(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    private static ZipEntry directory(Path path) {
        // Placeholder for a directory the archive does not list: true marks it a directory, and an
        // empty string, -1 values and null fill the other fields.
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }
}
