/*
 * Plain enum with no data; a holder stores one of these values per request.
 */
package ads.core;

/**
 * How an ad request ended, as reported with the ad unit's stats.
 */
public enum RequestResult {
    Successful, NoFill, TimeOutReached, Exception, Canceled
}
