package colors;

/**
 * Placeholder colours of the picture slip cells (202), taken in turn while a picture loads.
 */
public class ColorConstants {

    public static final int[] PLACEHOLDER_COLORS = {0xFFFDE6E0, 0xFFE3F1FD, 0xFFE6F6E4, 0xFFFFF3D6, 0xFFEDE5FA};

    public static final int[] PALETTE = PLACEHOLDER_COLORS;
}
