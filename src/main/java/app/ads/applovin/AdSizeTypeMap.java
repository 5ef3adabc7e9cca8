package app.ads.applovin;

import com.zipoapps.ads.config.PHAdSize;

public final class AdSizeTypeMap {
    // Branch index for each ad size type, used by switch statements over PHAdSize.SizeType.
    public static final int[] SIZE_TYPE_BRANCHES;

    static {
        // Touching values() first forces the enum to initialise before its ordinals are read.
        PHAdSize.SizeType.values();
        int[] mapping = new int[9];
        try {
            // Each entry sits in its own try so a constant missing at runtime leaves its slot at 0
            // instead of aborting the table.
            mapping[PHAdSize.SizeType.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PHAdSize.SizeType.MEDIUM_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SIZE_TYPE_BRANCHES = mapping;
    }
}
