package colors;

import com.quadalio.module.R;

import java.util.Arrays;
import java.util.List;

/**
 * Background colours (resource ids) of the picture mix grid cells (210), taken in turn.
 */
public class ModuleColors {

    public static final List<Integer> BG_COLOR_MAP = Arrays.asList(R.color.module_bg_1, R.color.module_bg_2,
            R.color.module_bg_3, R.color.module_bg_4, R.color.module_bg_5, R.color.module_bg_6,
            R.color.module_bg_7, R.color.module_bg_8);
}
