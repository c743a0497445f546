/*
 * Checks DisplayRules' emoji lookups by bracketed token, by value and by drawable resource, each
 * giving null when nothing matches, and checks its per-type list and its token-to-drawable map.
 */
package com.quadalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qianfanyun.base.entity.emoji.Emojicon;
import com.quadalio.forum.R;

import org.junit.Test;

public class DisplayRulesTest {

    @Test
    public void looksUpByTokenValueAndResource() {
        Emojicon byName = DisplayRules.getEmojiFromName("[s:41]");
        assertEquals(41, byName.getValue());
        assertEquals(R.drawable.a_2, byName.getResId());
        assertEquals("grapeman/s_0.gif", byName.getPath());
        // Without the square brackets the token matches nothing.
        assertNull(DisplayRules.getEmojiFromName("s:41"));

        assertEquals("[s:86]", DisplayRules.getEmojiFromValue(86).getEmojiStr());
        assertNull(DisplayRules.getEmojiFromValue(70));

        assertEquals(127, DisplayRules.getEmojiFromRes(R.drawable.b_49).getValue());
        assertNull(DisplayRules.getEmojiFromRes(0));
    }

    @Test
    public void listsByTypeAndMapsTokensToDrawables() {
        // All 66 emojis are of type 0 and none of type 1, and the map has one entry for each
        // emoji.
        assertEquals(66, DisplayRules.getAllByType(0).size());
        assertTrue(DisplayRules.getAllByType(1).isEmpty());
        assertEquals(66, DisplayRules.getMapAll().size());
        assertEquals(Integer.valueOf(R.drawable.b_8), DisplayRules.getMapAll().get("[s:86]"));
        // Repeated calls return the same map instance rather than a new one each time.
        assertSame(DisplayRules.getMapAll(), DisplayRules.getMapAll());
    }
}
