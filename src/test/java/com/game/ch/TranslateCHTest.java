/*
 * Checks TranslateCH's getText pipeline and its two helpers after a GameActivity is set up, since
 * the title rules read the app name through GameActivity.mActivity. The cases pin the order of
 * getText's steps: matching rules first, then markup cleanup, then digits, then exact
 * translations. Text that matches nothing is returned as is.
 */
package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.GameActivity;
import com.game.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {
    @Before
    public void startGame() {
        Robolectric.buildActivity(GameActivity.class).setup();
    }

    @Test
    public void titleBecomesTheAppName() {
        String name = GameActivity.mActivity.getString(R.string.app_name);
        // The Worldbox part is replaced by the app name while the rest of the text stays.
        assertEquals(name + " android", TranslateCH.getText("Worldbox android"));
        assertEquals("Play " + name, TranslateCH.getText("Play Super WorldBox"));
    }

    @Test
    public void firstMatchingRuleWinsBeforeCleanup() {
        // Only the leading android is translated and the rest is kept, so the first matching rule
        // returns before later steps see the text.
        assertEquals("安卓 Start the Game", TranslateCH.getText("android Start the Game"));
        assertEquals("祝你游戏愉快！", TranslateCH.getText("发现BUG请反馈"));
        // Text containing Ghost Earth maps to one fixed phrase, and the markup and the trailing 2
        // are dropped.
        assertEquals("幽灵地球", TranslateCH.getText("<b>Ghost Earth</b> 2"));
        // This input passes through unchanged, markup and newline included.
        assertEquals("$<b>NadymNNNMMM</b>\n", TranslateCH.getText("$<b>NadymNNNMMM</b>\n"));
    }

    @Test
    public void cleanupThenDigitsThenExactTranslations() {
        assertEquals("悲伤的记忆", TranslateCH.getText("$<color=red>Memory of Sadness</color>\n"));
        // Leading spaces are trimmed, and the long run of m letters maps to a fixed reply.
        assertEquals("嗯嗯", TranslateCH.getText("    Hmmmmmmmm"));
        // Here only the digits are kept: 12 and 30 are joined as 1230.
        assertEquals("1230", TranslateCH.getText("Level 12\nof 30"));
        // The level-finished sentence keeps its number inside the translation instead of being
        // reduced to digits.
        assertEquals("第5关已完成！", TranslateCH.getText("<b>Finish Level 5</b>"));
        assertEquals("请输入名字", TranslateCH.getText("<i>NAME</i>"));
        // Text that matches no rule comes back unchanged.
        assertEquals("Unknown", TranslateCH.getText("Unknown"));
    }

    @Test
    public void removeEnAndIsENChar() {
        // removeEn strips the tags, Latin letters and symbols, leaving only the Chinese
        // characters.
        assertEquals("中文", TranslateCH.removeEn("<b>abc</b>中文-$"));
        // isENChar is true when the string holds any character other than Latin letters, such as
        // Chinese, spaces or digits, and false for letters alone.
        assertTrue(TranslateCH.isENChar("中文 123"));
        assertFalse(TranslateCH.isENChar("abc"));
        assertTrue(TranslateCH.isENChar("abc中文"));
    }
}
