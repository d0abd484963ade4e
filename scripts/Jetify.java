/*
 * Rewrites class files in place so that references to pre-AndroidX support and architecture types
 * use the AndroidX and Material names instead. main walks the folder given as the first argument
 * and passes each .class file's bytes through rewrite. rewrite copies the header, walks the
 * constant pool entry by entry, applies every MAP pair in order to each UTF-8 entry, and copies
 * everything after the pool unchanged. Only constant-pool strings change, so an old prefix is
 * replaced wherever it appears in class, descriptor or signature text.
 */
import java.io.*;
import java.nio.file.*;

/** Rewrites the pre-AndroidX class names in the class files under a folder to their AndroidX names, in place. */
public class Jetify {
    /**
     * The pairs are applied in this order as plain substring replacements. A specific name must
     * come before a prefix that also covers it: ViewPager is listed before
     * android/support/v4/view/, so it becomes androidx/viewpager/widget/ViewPager rather than
     * androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/arch/lifecycle/", "androidx/lifecycle/"},
    };

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Paths.get(args[0]))) {
            // The cast to Iterable allows a for-each loop, so Files.write can throw its
            // IOException here; a lambda passed to forEach could not throw it.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, rewrite(Files.readAllBytes(p)));
            }
        }
    }

    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant-pool indexes start at 1, so a pool of count slots holds count - 1 entries.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    continue;
                // Long and double entries take 8 bytes and two pool slots, so i also skips the
                // following index.
                case 5: case 6: size = 8; i++; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 15: size = 3; break;
                default: size = 4;
            }
            out.write(in.readNBytes(size));
        }
        // The fields, methods and attributes after the pool are copied as they are.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }
}
