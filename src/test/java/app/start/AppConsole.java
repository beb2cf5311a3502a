package app.start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: the app in its host (Robolectric), driven by commands typed on standard input, one a
 * line; the screen is printed at the start and after each command. Run by ./start (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
    /**
     * Runs this class through JUnit so Robolectric sets up the app; the exit code is 0 only when
     * the run succeeded.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppConsole.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost().launch();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Reads until the end of input or quit; blank lines are skipped.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            // At most three words, so the last keeps its spaces: "type et_promo_code a b" gives
            // the text "a b".
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": {
                        // tap ID [N] or tap TEXT [N]: a text may have spaces
                        java.util.regex.Matcher m = java.util.regex.Pattern.compile("tap\\s+(.+?)(?:\\s+(\\d+))?").matcher(line);
                        if (!m.matches()) throw new IllegalArgumentException("tap ID [N]");
                        host.tap(m.group(1), m.group(2) != null ? Integer.parseInt(m.group(2)) : 1);
                        break;
                    }
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": host.back(); break;
                    case "wait": host.waitSeconds(Double.parseDouble(words[1])); break;
                    case "allow": host.allow(); break;
                    case "map": {
                        // Everything after the command word is passed as LAT,LNG; 3 and 8 are the
                        // lengths of "map" and "location".
                        double[] p = AppHost.latLng(line.substring(3));
                        host.map(p[0], p[1]);
                        break;
                    }
                    case "location": {
                        double[] p = AppHost.latLng(line.substring(8));
                        host.location(p[0], p[1]);
                        break;
                    }
                    case "date": {
                        java.time.LocalDate day = java.time.LocalDate.parse(words[1]);
                        host.date(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
                        break;
                    }
                    case "pick": host.pickPicture(Integer.parseInt(words[1]), Integer.parseInt(words[2])); break;
                    case "sms": host.sms(line.substring(3).trim()); break;
                    case "push": host.push(line.substring(4).trim()); break;
                    case "ride": host.ride(words[1], words.length > 2 ? words[2] : null); break;
                    case "account": host.account(words[1], words.length > 2 ? words[2] : null); break;
                    case "network":
                        if (!words[1].matches("on|off")) throw new IllegalArgumentException("network off|on");
                        host.network(words[1].equals("on"));
                        break;
                    case "relaunch": host.relaunch(); break;
                    case "shot": host.shot(words[1]); System.out.println("saved " + words[1]); break;
                    // An unknown command prints the list and skips the screen print.
                    default: System.out.println("commands: tap ID|TEXT [N], type ID TEXT|STARS, back, wait SECONDS, allow, "
                            + "map LAT,LNG, location LAT,LNG, date YYYY-MM-DD, pick W H, sms TEXT, push JSON, ride ACTION, "
                            + "account block|suspend MINUTES|elsewhere, network off|on, relaunch, shot FILE, quit");
                        continue;
                }
            } catch (RuntimeException | java.io.IOException e) {
                System.out.println("! " + e);
            }
            // "--" separates each command's output from the screen that follows.
            System.out.println("--");
            System.out.print(host.screen());
        }
    }
}
