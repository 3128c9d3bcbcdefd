/*
 * Sorts threads for a dump so that one chosen thread always comes after every other thread.
 */
package app.crash.reporter;

import java.util.Comparator;

// Orders threads by descending id, with the given thread placed last.
public class ThreadComparator implements Comparator<Thread> {
    public final Thread thread;

    public ThreadComparator(Thread thread) {
        this.thread = thread;
    }

    @Override
    public int compare(Thread o1, Thread o2) {
        // Identity is checked first, so the chosen thread compared with itself yields 0.
        if (o1 == o2) {
            return 0;
        }
        if (o1 == thread) {
            return 1;
        }
        if (o2 == thread) {
            return -1;
        }
        // The ids are swapped to sort in descending order. For o1 with id 3 and o2 with id 7, t1
        // is 7 and t2 is 3, the result is 1, and the thread with id 7 comes first.
        long t1 = o2.getId(), t2 = o1.getId();
        return t1 < t2 ? -1 : t1 == t2 ? 0 : 1;
    }
}
