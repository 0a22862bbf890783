package app.georgian.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Holds the English-Georgian dictionary and starts the program.
public class Menu
{

    // Each English word with its translations, as "georgian (transliteration)", in the order loaded.
    private static final Map<String, List<String>> records = new HashMap<>();

    // Keeps one entry under its English word; an entry loaded twice for one word is kept once.
    public static void loadrecords(String english, String georgian, String transliteration)
    {
        // The list is created on a word's first entry, so its translations keep their load order.
        List<String> translations = records.computeIfAbsent(english, word -> new ArrayList<>());
        String entry = georgian + " (" + transliteration + ")";
        // A second call of main in the same JVM, as each test makes, reloads the same entries, and
        // this check keeps the lists from doubling.
        if (!translations.contains(entry))
            translations.add(entry);
    }

    // Loads the dictionary, then prints the translations of each English word read, one word a line.
    public static void main(String[] args) throws IOException
    {
        // This load order sets the print order of translations for a word that both sets hold.
        OtherRecords.load();
        OtherRecords14.load();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Type an English word, one a line; end of input quits.");
        String line;
        while ((line = in.readLine()) != null)
        {
            // Locale.ROOT keeps the lower-casing the same under any default locale.
            String word = line.trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty())
                continue;
            List<String> translations = records.get(word);
            if (translations == null)
                out.println(word + ": not found");
            else
                translations.forEach(out::println);
        }
    }

}
