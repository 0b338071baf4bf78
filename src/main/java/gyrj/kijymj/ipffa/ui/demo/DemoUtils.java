/*
 * Utility class whose methods share no fields and call no other methods in it. The greeting
 * methods are static and print "Hello". The currentDate* methods return new Date objects, the
 * check methods print one of three lines depending on consecutive clock reads, the throwWrapped
 * methods always throw an unchecked exception, and the spin methods run an empty ten-step loop.
 */
package gyrj.kijymj.ipffa.ui.demo;

import java.util.Date;

public class DemoUtils {
    /**
     * Every call returns its own Date, so changing one does not change another.
     */
    Date currentDateFrame() {
        return new Date();
    }

    Date currentDateSnapshot() {
        return new Date();
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The inner Exception becomes the cause of the RuntimeException, which the method always
     * throws.
     */
    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateCopy() {
        return new Date();
    }

    Date currentDateCapture() {
        return new Date();
    }

    /**
     * The base is read once; each comparison reads the clock again. For example, if the second
     * read is 1 ms later, the last message prints unless the third read is taken exactly at the
     * base.
     */
    void checkClockLag() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        long timeBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateRead() {
        return new Date();
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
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
     * The empty body runs ten times, from i = 0 to 9, with no result.
     */
    void spinRetryLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBatchLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLockLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinYieldLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
