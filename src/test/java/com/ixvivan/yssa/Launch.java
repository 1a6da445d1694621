/*
 * Drives the app by hand inside one Robolectric test. `run` starts the app, then reads commands
 * either from the `launch.script` property split on semicolons or line by line from standard
 * input. Each command goes to `act`, which turns its first word into a `Phone` action and returns
 * the activity on top afterwards. `run` compares that with the activity on top before the command,
 * and calls `show` to print the view tree and save a screenshot only when the top changed or the
 * command was `tree` or `shot`. A failing command prints its error and the loop goes on; `quit` or
 * the end of input stops the phone.
 */
package com.ixvivan.yssa;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The start command (README): the app started as a phone starts it, under Robolectric. Prints each screen and saves it
 * as a PNG; commands come from -Dlaunch.script ("a;b;c") or standard input, one a line:
 * tree | tap KEY | long KEY | type KEY TEXT | swipe KEY PAGES | back | photo | wait MS | shot [NAME] | restart | sms PHONE | quit
 * (KEY = a view's id name or its visible text; TEXT @sms:PHONE = the SMS code last sent to PHONE). -Dlaunch.activity=CLASS opens that activity instead of the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        // An empty property, the default, means commands come from standard input; the two sources
        // are never mixed.
        String script = System.getProperty("launch.script", "");
        // The empty check is needed because "".split(";") gives one empty string, which would run
        // as an unknown command.
        Deque<String> commands = new ArrayDeque<>(script.isEmpty() ? Arrays.<String>asList() : Arrays.asList(script.split(";")));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        show(phone, start(phone, System.getProperty("launch.activity", "")));
        while (true) {
            // In script mode `poll` returns null once the queue is drained, which ends the loop
            // the same way the end of standard input does.
            String line = script.isEmpty() ? input.readLine() : commands.poll();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            // The limit of 3 keeps everything after the key as one word, so "type name a b" splits
            // into ["type", "name", "a b"] and the typed text keeps its spaces.
            String[] word = line.trim().split(" ", 3);
            try {
                Activity before = phone.top();
                Activity now = act(phone, word);
                // Activities are compared by reference, so a tap that leaves the same activity on
                // top prints nothing unless `tree` or `shot` asked for it.
                if (now != before || word[0].equals("tree") || word[0].equals("shot")) {
                    // Only `shot` with a name passes that name; in every other case `show` falls
                    // back to the top activity's class name.
                    show(phone, word[0].equals("shot") && word.length > 1 ? word[1] : null);
                }
            } catch (Exception e) {
                System.out.println("! " + e);
                for (StackTraceElement at : e.getStackTrace()) {
                    // Only frames whose class names start with these two prefixes are printed, so
                    // framework and test runner frames are hidden.
                    if (at.getClassName().startsWith("com.ixvivan.yssa.main") || at.getClassName().startsWith("com.jph")) {
                        System.out.println("!   at " + at);
                    }
                }
            }
        }
        // Reached only by `quit` or the end of input, because each command's exception is caught
        // inside the loop.
        phone.stop();
    }

    /**
     * Always returns null, so its result can go straight to `show` as the name, which then uses
     * the top activity's class name.
     */
    private static String start(Phone phone, String activity) {
        if (activity.isEmpty()) {
            phone.launch();
        } else {
            phone.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), activity)), -1);
        }
        return null;
    }

    /**
     * Every branch returns the activity on top after the action, so `run` can tell whether the
     * screen changed. A command missing its key throws an index exception, and a bad number throws
     * NumberFormatException; `run` prints either one.
     */
    private static Activity act(Phone phone, String[] word) throws Exception {
        switch (word[0]) {
            case "tap": return phone.tap(word[1]);
            case "long": return phone.longPress(word[1]);
            case "type":
                String text = word.length > 2 ? word[2] : "";
                // Text starting "@sms:" is replaced by the code the server last recorded for that
                // phone; substring(5) drops the five-character prefix, so "@sms:X" asks for the
                // code sent to "X".
                return phone.type(word[1], text.startsWith("@sms:") ? phone.server.lastSmsCode(text.substring(5)) : text);
            // The page count defaults to 1 when it is left out.
            case "swipe": return phone.swipe(word[1], word.length > 2 ? Integer.parseInt(word[2]) : 1);
            case "back": return phone.back();
            case "photo": return phone.photo();
            case "wait": return phone.waitFor(Long.parseLong(word[1]));
            case "restart":
                // Finishes activities from the top down, settling 50 ms after each so the one
                // below becomes top, until none is left; then the app starts fresh from the
                // launcher.
                while (phone.top() != null) {
                    phone.top().finish();
                    phone.settle(50);
                }
                return phone.launch();
            case "sms":
                // Only prints the code and returns the same top activity, so no screen is shown.
                System.out.println("sms code for " + word[1] + ": " + phone.server.lastSmsCode(word[1]));
                return phone.top();
            case "tree":
            case "shot":
                return phone.top();
            default:
                throw new IllegalArgumentException("unknown command " + word[0]);
        }
    }

    private static void show(Phone phone, String name) {
        // Once back has closed the last activity the top is null; printing a note here avoids
        // calling `tree` and `shot` with nothing on screen.
        if (phone.top() == null) {
            System.out.println("(no activity: the app has closed)");
            return;
        }
        System.out.print(phone.tree());
        System.out.println("png: " + phone.shot(name != null ? name : phone.top().getClass().getSimpleName()));
    }
}
