package com.pelmenia.ycty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command: runs the app in Robolectric from its launcher against the stand-in server,
 * performs the steps of the file given by -Dsteps (if any), saves a picture of each screen under
 * target/screens/run and prints the activity it rests on. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Rule
    public final TestRule ends = AppHost.ends();

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost("run");
        host.launch();
        host.picture();
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(steps))) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                host.step(line);
                System.out.println("step: " + line + " -> " + host.current().getClass().getName());
                host.picture();
            }
        }
        System.out.println("resting on: " + host.current().getClass().getName());
    }
}
