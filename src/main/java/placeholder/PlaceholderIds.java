package placeholder;

import com.quadalio.forum.R;

/** The seven placeholder colours the cards pick from at random. */
public class PlaceholderIds {

    public static final int[] IDS = {R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4,
            R.color.color_5, R.color.color_6, R.color.color_7};
}
