package ads.core;

/**
 * Whoever a public log entry is written for.
 */
public interface Owner {
}
