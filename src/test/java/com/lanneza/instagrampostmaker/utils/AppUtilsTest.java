/*
 * Checks AppUtils text helpers: thousands grouping of numbers, HTML formatting of captions, and
 * reading asset files.
 */
package com.lanneza.instagrampostmaker.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void formatNumberGroupsDigitsByThrees() {
        // Commas go in every three digits from the right, so 1234567 gives "1,234,567".
        assertEquals("1,234", AppUtils.formatNumber(1234));
        assertEquals("54,321", AppUtils.formatNumber(54321));
        assertEquals("1,234,567", AppUtils.formatNumber(1234567));
    }

    @Test
    public void formatCaptionEscapesMarkupColoursTagsAndMentionsAndBreaksLines() {
        // The input's <, > and & are escaped while the added font tags are not. Hashtags and
        // mentions are wrapped in colour tags, and a newline becomes <br>.
        assertEquals("a &lt;b&gt; &amp; <font color=#003569>#tag</font> <font color=#003569>@friend</font> end<br>next",
                AppUtils.formatCaption("a <b> & #tag @friend end\nnext"));
    }

    @Test
    public void readFromAssetFileGivesEmptyTextForAMissingFile() {
        // A missing asset gives an empty string instead of an exception.
        assertEquals("", AppUtils.readFromAssestFile(RuntimeEnvironment.getApplication(), "missing.txt"));
    }
}
