package lib.collections;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Callbacks that may be added or removed while they are being called.
 */
public class CallbackSet extends CopyOnWriteArraySet<Object> {
}
