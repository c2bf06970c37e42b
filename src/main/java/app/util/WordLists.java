/*
 * Loads two fixed lists of strings from the app's string resources once, when the class is first
 * initialised, and hands the same lists out through getCnWords and getEnWords. Both lists are
 * filled in the same resource-number order, 69 entries each, so position i in one matches position
 * i in the other. Nothing here reloads them later.
 */
package app.util;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;

import java.util.ArrayList;
import java.util.List;

public class WordLists {

    /**
     * Public, static and not final, so code elsewhere can add, remove or replace entries. Every
     * reader sees such a change, because each field holds one list.
     */
    public static List<String> cnWords = new ArrayList<>();
    /**
     * Holds the strings read from the word_en resources and is kept in step with cnWords by index.
     */
    public static List<String> enWords = new ArrayList<>();

    static {
        // This static block runs once, at the first use of WordLists, and reads App.context at
        // that moment, so App.context must already be set. If it is null, the first call throws
        // NullPointerException, class initialisation fails with ExceptionInInitializerError, and
        // every later use of the class throws NoClassDefFoundError. Strings are resolved for the
        // configuration in effect then, so a later locale change does not refresh them.
        cnWords.add(App.context.getResources().getString(R.string.word_cn_1));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_2));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_3));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_4));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_5));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_6));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_7));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_8));
        // There is no word_cn_9 call, so from here on the list index is two less than the number
        // in the resource name: index 8 holds word_cn_10, and the last index, 68, holds
        // word_cn_70.
        cnWords.add(App.context.getResources().getString(R.string.word_cn_10));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_11));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_12));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_13));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_14));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_15));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_16));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_17));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_18));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_19));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_20));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_21));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_22));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_23));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_24));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_25));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_26));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_27));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_28));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_29));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_30));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_31));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_32));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_33));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_34));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_35));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_36));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_37));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_38));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_39));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_40));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_41));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_42));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_43));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_44));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_45));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_46));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_47));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_48));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_49));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_50));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_51));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_52));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_53));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_54));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_55));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_56));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_57));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_58));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_59));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_60));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_61));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_62));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_63));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_64));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_65));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_66));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_67));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_68));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_69));
        cnWords.add(App.context.getResources().getString(R.string.word_cn_70));

        // enWords is filled in the same numeric order as cnWords, so the pairing by index holds
        // only while both blocks keep identical sequences. Adding or removing an entry in just one
        // list shifts every pair after it.
        enWords.add(App.context.getResources().getString(R.string.word_en_1));
        enWords.add(App.context.getResources().getString(R.string.word_en_2));
        enWords.add(App.context.getResources().getString(R.string.word_en_3));
        enWords.add(App.context.getResources().getString(R.string.word_en_4));
        enWords.add(App.context.getResources().getString(R.string.word_en_5));
        enWords.add(App.context.getResources().getString(R.string.word_en_6));
        enWords.add(App.context.getResources().getString(R.string.word_en_7));
        enWords.add(App.context.getResources().getString(R.string.word_en_8));
        // word_en_9 is likewise absent, which keeps enWords.get(8) and cnWords.get(8) both on
        // resource number 10.
        enWords.add(App.context.getResources().getString(R.string.word_en_10));
        enWords.add(App.context.getResources().getString(R.string.word_en_11));
        enWords.add(App.context.getResources().getString(R.string.word_en_12));
        enWords.add(App.context.getResources().getString(R.string.word_en_13));
        enWords.add(App.context.getResources().getString(R.string.word_en_14));
        enWords.add(App.context.getResources().getString(R.string.word_en_15));
        enWords.add(App.context.getResources().getString(R.string.word_en_16));
        enWords.add(App.context.getResources().getString(R.string.word_en_17));
        enWords.add(App.context.getResources().getString(R.string.word_en_18));
        enWords.add(App.context.getResources().getString(R.string.word_en_19));
        enWords.add(App.context.getResources().getString(R.string.word_en_20));
        enWords.add(App.context.getResources().getString(R.string.word_en_21));
        enWords.add(App.context.getResources().getString(R.string.word_en_22));
        enWords.add(App.context.getResources().getString(R.string.word_en_23));
        enWords.add(App.context.getResources().getString(R.string.word_en_24));
        enWords.add(App.context.getResources().getString(R.string.word_en_25));
        enWords.add(App.context.getResources().getString(R.string.word_en_26));
        enWords.add(App.context.getResources().getString(R.string.word_en_27));
        enWords.add(App.context.getResources().getString(R.string.word_en_28));
        enWords.add(App.context.getResources().getString(R.string.word_en_29));
        enWords.add(App.context.getResources().getString(R.string.word_en_30));
        enWords.add(App.context.getResources().getString(R.string.word_en_31));
        enWords.add(App.context.getResources().getString(R.string.word_en_32));
        enWords.add(App.context.getResources().getString(R.string.word_en_33));
        enWords.add(App.context.getResources().getString(R.string.word_en_34));
        enWords.add(App.context.getResources().getString(R.string.word_en_35));
        enWords.add(App.context.getResources().getString(R.string.word_en_36));
        enWords.add(App.context.getResources().getString(R.string.word_en_37));
        enWords.add(App.context.getResources().getString(R.string.word_en_38));
        enWords.add(App.context.getResources().getString(R.string.word_en_39));
        enWords.add(App.context.getResources().getString(R.string.word_en_40));
        enWords.add(App.context.getResources().getString(R.string.word_en_41));
        enWords.add(App.context.getResources().getString(R.string.word_en_42));
        enWords.add(App.context.getResources().getString(R.string.word_en_43));
        enWords.add(App.context.getResources().getString(R.string.word_en_44));
        enWords.add(App.context.getResources().getString(R.string.word_en_45));
        enWords.add(App.context.getResources().getString(R.string.word_en_46));
        enWords.add(App.context.getResources().getString(R.string.word_en_47));
        enWords.add(App.context.getResources().getString(R.string.word_en_48));
        enWords.add(App.context.getResources().getString(R.string.word_en_49));
        enWords.add(App.context.getResources().getString(R.string.word_en_50));
        enWords.add(App.context.getResources().getString(R.string.word_en_51));
        enWords.add(App.context.getResources().getString(R.string.word_en_52));
        enWords.add(App.context.getResources().getString(R.string.word_en_53));
        enWords.add(App.context.getResources().getString(R.string.word_en_54));
        enWords.add(App.context.getResources().getString(R.string.word_en_55));
        enWords.add(App.context.getResources().getString(R.string.word_en_56));
        enWords.add(App.context.getResources().getString(R.string.word_en_57));
        enWords.add(App.context.getResources().getString(R.string.word_en_58));
        enWords.add(App.context.getResources().getString(R.string.word_en_59));
        enWords.add(App.context.getResources().getString(R.string.word_en_60));
        enWords.add(App.context.getResources().getString(R.string.word_en_61));
        enWords.add(App.context.getResources().getString(R.string.word_en_62));
        enWords.add(App.context.getResources().getString(R.string.word_en_63));
        enWords.add(App.context.getResources().getString(R.string.word_en_64));
        enWords.add(App.context.getResources().getString(R.string.word_en_65));
        enWords.add(App.context.getResources().getString(R.string.word_en_66));
        enWords.add(App.context.getResources().getString(R.string.word_en_67));
        enWords.add(App.context.getResources().getString(R.string.word_en_68));
        enWords.add(App.context.getResources().getString(R.string.word_en_69));
        enWords.add(App.context.getResources().getString(R.string.word_en_70));
    }

    /**
     * Returns the field itself, not a copy, so callers share the one list and can change it. A
     * first call here also triggers the loading block above.
     */
    public static List<String> getCnWords() {
        return cnWords;
    }

    /**
     * Shares the list in the same way as getCnWords. A valid random index runs from 0 to size() -
     * 1, which is 0 to 68 with the entries loaded above.
     */
    public static List<String> getEnWords() {
        return enWords;
    }
}
