/*
 * Another set of independent helpers. Each throwWrapped method ends in a RuntimeException that
 * wraps a checked Exception with the message "Failed". Each time check prints one of three lines
 * by comparing new clock reads with a saved base. The current* methods return new Date objects,
 * and the spin methods loop ten times with empty bodies.
 */
package gyrj.kijymj.ipffa.ui.demo;

import java.util.Date;

public class DemoRunner {
    /**
     * Wrapping the checked Exception lets the method throw without declaring it; getCause() on the
     * thrown RuntimeException returns the original.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because each branch reads the clock again, a run that stays within one millisecond reaches
     * the equal case. The last line prints when a later read differs from timeBase without being
     * earlier on the first check.
     */
    void checkTimeDirection() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and tied to no instance; args is ignored and "Hello" is printed once.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date currentInstant() {
        return new Date();
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop bound is a fixed 10 and the body is empty, so the method only counts.
     */
    void spinIdleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCountLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWaitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRepeatLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
