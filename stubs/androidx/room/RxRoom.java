// Stand-in for androidx.room.RxRoom of room-rxjava2 (the registry serves no room-rxjava2): the members
// BrowserDaoImpl calls, working for real on Room's InvalidationTracker. Live queries run their callable
// once on subscription and again each time one of their tables changes.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
    /** The item the table streams emit: "the tables changed, query again". */
    public static final Object NOTHING = new Object();

    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = scheduler(database, inTransaction);
        final Maybe<T> query = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames).subscribeOn(scheduler).unsubscribeOn(scheduler)
                .observeOn(scheduler).flatMapMaybe(changed -> query);
    }

    public static Observable<Object> createObservable(final RoomDatabase database, final String... tableNames) {
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
    }

    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
                                                     final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = scheduler(database, inTransaction);
        final Maybe<T> query = Maybe.fromCallable(callable);
        return createObservable(database, tableNames).subscribeOn(scheduler).unsubscribeOn(scheduler)
                .observeOn(scheduler).flatMapMaybe(changed -> query);
    }

    /** A one-shot query, run on the subscriber's thread. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static Scheduler scheduler(final RoomDatabase database, final boolean inTransaction) {
        return Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
    }
}
