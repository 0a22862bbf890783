/*
 * Runs Menu.main end to end by swapping System.in for UTF-8 input bytes and System.out for a
 * capturing stream, then compares the exact translation lines printed after the prompt.
 */
package app.georgian.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MenuTest
{

    // Runs the program on the given input and returns what it printed after its prompt, with "\n" line ends.
    private static String run(String input) throws Exception
    {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block puts the real streams back even if main throws, so later tests never
        // read or print through this run's swapped streams.
        try
        {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        }
        finally
        {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // println ends lines with System.lineSeparator, so mapping it to "\n" keeps the expected
        // strings the same on every platform.
        String output = printed.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
        // Cuts everything up to the first newline, which drops the one-line prompt that main
        // prints before reading.
        return output.substring(output.indexOf('\n') + 1);
    }

    @Test
    public void translatesWordsFromBothFiles() throws Exception
    {
        assertEquals("უნარიანი (unariani)\nფრთა (prta)\nფლანგი (plangi)\nფრთის (prtis)\n", run("able\nwing\n"));
    }

    @Test
    public void trimsLowerCasesSkipsEmptyReportsUnknownAndKeepsOverlapOnce() throws Exception
    {
        // "Wing " is trimmed and lower-cased to "wing", the empty line prints nothing, and "xyzzy"
        // has no entry.
        assertEquals("ფრთა (prta)\nფლანგი (plangi)\nფრთის (prtis)\nxyzzy: not found\nმსოფლიოში (msoplioshi)\n", run("Wing \n\nxyzzy\nworld\n"));
    }

    @Test
    public void printsEachGeorgianWordOnceWithItsOwnTransliteration() throws Exception
    {
        assertEquals("ყვითელი (qviteli)\nყოველწლიურად (qovelts'liurad)\nყოველწლიური (qovelts'liuri)\nრუკა (ruk'a)\n"
                + "გაღმერთება (gaghmerteba)\nრომ (rom)\n", run("yellow\nyearly\nmap\nworship\nwould've\n"));
    }

}
