/*
 * Stand-alone helpers grouped in one class. The current* methods return a fresh Date, and each
 * check method compares repeated System.currentTimeMillis() reads against a first sample and
 * prints a matching line. Every throwWrapped method throws a RuntimeException wrapping a checked
 * one, and the spin methods loop ten times without doing anything. No state is shared between
 * them.
 */
package gyrj.kijymj.ipffa.ui.demo;

import java.util.Date;

public class DemoTools {
    /**
     * A new Date is created per call, holding the time at the moment of the call.
     */
    Date currentDateAnchor() {
        return new Date();
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Sample one is the base; the later samples decide the branch. "Time travelling" needs the
     * wall clock to move backwards between reads, and "stood still" needs the third read to equal
     * the base.
     */
    void checkClockSpan() {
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
     * The catch wraps the checked exception, so the caller sees a RuntimeException whose cause
     * carries the message "Failed".
     */
    void throwWrappedDeny() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRefusal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDenial() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedReject() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateHolder() {
        return new Date();
    }

    Date currentDateTag() {
        return new Date();
    }

    void throwWrappedRelay() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateLog() {
        return new Date();
    }

    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateMark() {
        return new Date();
    }

    Date currentDateSeal() {
        return new Date();
    }

    /**
     * Runs ten empty iterations (i = 0 to 9) and returns.
     */
    void spinCycleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinStepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinHoldLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
