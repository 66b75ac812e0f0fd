/*
 * Checks the bean's date string and next-page name against values built from the system clock,
 * after choosing languages through setSelectedDisplayedLanguage.
 */
package ixvelor;

import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.Test;

public class JSFTutorial01Test {
    /**
     * JUnit 4 makes a new instance for each test method, so every test starts with no language
     * chosen.
     */
    private final JSFTutorial01 bean = new JSFTutorial01();

    // the clock is read just before and after the call; the result must match one of the two
    private static void assertNow(Supplier<String> expected, Supplier<String> call) {
        String before = expected.get();
        String result = call.get();
        String after = expected.get();
        // The actual result is the failure message, so a mismatch shows what the bean returned.
        assertTrue(result, result.equals(before) || result.equals(after));
    }

    private void assertDateIn(Locale locale) {
        assertNow(() -> DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG, locale).format(new Date()),
                bean::getDateTimeFormatted);
    }

    private void assertNextPage(String code) {
        // Second 13 gives 13 % 20 = 13, above 9, so "_odd"; second 25 gives 5, so "_even".
        assertNow(() -> code + (Calendar.getInstance().get(Calendar.SECOND) % 20 <= 9 ? "_even" : "_odd"),
                bean::nextPage);
    }

    @Test
    public void dateIsEnglishUnlessDeIsChosen() {
        assertDateIn(Locale.ENGLISH);
        // An upper-case code is still expected to give German dates.
        bean.setSelectedDisplayedLanguage("DE - Deutsch");
        assertDateIn(Locale.GERMAN);
        bean.setSelectedDisplayedLanguage("en - English");
        assertDateIn(Locale.ENGLISH);
    }

    @Test
    public void valueWithoutCodeKeepsTheChosenCode() {
        bean.setSelectedDisplayedLanguage("de - Deutsch");
        // Neither this, "- Deutsch" nor null may replace the earlier "de".
        bean.setSelectedDisplayedLanguage("Deutsch");
        bean.setSelectedDisplayedLanguage("- Deutsch");
        bean.setSelectedDisplayedLanguage(null);
        assertNextPage("de");
    }

    @Test
    public void nextPageFollowsCodeAndSecondDecade() {
        // With nothing chosen, the expected prefix is the literal text "null".
        assertNextPage("null");
        bean.setSelectedDisplayedLanguage("en - English");
        assertNextPage("en");
    }
}
