/*
 * A per-user state holder for a JSF page keeps a person's name, the chosen language entry and the
 * language code parsed from that entry. The current time is formatted in German or English
 * depending on that code, and the same call records whether the current second falls in an even or
 * odd decade. nextPage calls the formatter first so that the decade is current, then combines code
 * and decade into a navigation outcome.
 */
package ixvelor;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

public class JSFTutorial01 {
    private String Name = "FreundIn von JSF";
    private String DateTimeFormattiert; 
    private String LanguageStringDisplayed;
    private String LanguageCode;    
    /**
     * Written only by getDateTimeFormatted and read by nextPage, so it stays null until that
     * method has run once.
     */
    private String strEvenOrOddSecondDecade;

    public void setPersonName(String parmName) {
        this.Name = parmName;
    }

    public String getPersonName() {
        return Name;
    }
    
    public String getDateTimeFormatted() 
    {
        Date DateTimeNow = new Date();      
        Calendar CalendarNow = Calendar.getInstance();     
        CalendarNow.setTime(DateTimeNow);
        int SecondNow = CalendarNow.get(Calendar.SECOND);
        // seconds 0-9, 20-29 and 40-49 count as an "even" decade, the rest as "odd"
        if (SecondNow % 20 <= 9) 
        {
            strEvenOrOddSecondDecade = "even";        
        }  
        else
        {
            strEvenOrOddSecondDecade = "odd";                    
        }            
        // English is the default; it is replaced by German only when the code equals "de" ignoring
        // case, so a null or any other code keeps English.
        DateTimeFormattiert = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG, Locale.ENGLISH).format(DateTimeNow);        
        if ((LanguageCode != null) && (LanguageCode.equalsIgnoreCase("de")) )
        {
            DateTimeFormattiert = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG, Locale.GERMAN).format(DateTimeNow);        
        } 
        return DateTimeFormattiert;  
    }
    
    public void setSelectedDisplayedLanguage(String parmDisplayedLanguage)
    {
        this.LanguageStringDisplayed = parmDisplayedLanguage;
        if (parmDisplayedLanguage != null)
        {
            // the language code is the part before the '-' delimiter, e.g. "de" in "de - Deutsch"
            int intDelimiterPosition = parmDisplayedLanguage.indexOf('-');
            // A null input, a missing '-' (index -1) or a leading '-' (index 0) leaves
            // LanguageCode at its previous value, even though the displayed string has changed.
            if (intDelimiterPosition > 0 )
            {
                this.LanguageCode = parmDisplayedLanguage.substring(0, intDelimiterPosition).trim();
            }           
        }
    }
    
    public String getSelectedDisplayedLanguage()
    {
        return LanguageStringDisplayed;        
    }
    
    public List<SelectItem> getSelectableLanguages()
    {
        // Each entry follows the "code - name" form that setSelectedDisplayedLanguage parses,
        // giving the codes "de" and "en".
        List<SelectItem> listLanguages = new ArrayList<>();        
        listLanguages.add(new SelectItem("de - Deutsch"));
        listLanguages.add(new SelectItem("en - English"));
        return listLanguages;
    }
    
    public String nextPage()
    {     
        // navigation outcome built from language code and second decade, e.g. "de_even"
        this.getDateTimeFormatted();
        // Before any language is set, LanguageCode is null and concatenation yields "null_even" or
        // "null_odd".
        return LanguageCode + "_" + strEvenOrOddSecondDecade;
    }
}
