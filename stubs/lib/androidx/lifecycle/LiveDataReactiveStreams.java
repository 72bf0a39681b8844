// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (served only as 2.10.0, which Kotlin 1.7 cannot call as the code does): LiveData fed by a Reactive Streams Publisher.
package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Adapts a Publisher to LiveData: it is subscribed to each time the LiveData becomes active, every
 * item is posted as the LiveData's value, and the subscription is cancelled when the LiveData
 * becomes inactive. An error from the publisher is rethrown on the main thread; publishers are
 * expected to handle their errors upstream.
 */
public final class LiveDataReactiveStreams {
  private LiveDataReactiveStreams() {
  }

  @NonNull
  public static <T> LiveData<T> fromPublisher(@NonNull Publisher<T> publisher) {
    return new PublisherLiveData<>(publisher);
  }

  private static final class PublisherLiveData<T> extends LiveData<T> {
    private final Publisher<T> publisher;

    // The subscriber of the current active period, or null while inactive or after the stream ended.
    final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

    PublisherLiveData(Publisher<T> publisher) {
      this.publisher = publisher;
    }

    @Override
    protected void onActive() {
      LiveDataSubscriber s = new LiveDataSubscriber();
      subscriber.set(s);
      publisher.subscribe(s);
    }

    @Override
    protected void onInactive() {
      LiveDataSubscriber s = subscriber.getAndSet(null);
      if (s != null) {
        s.cancel();
      }
    }

    final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {
      // Set by cancel(); a subscription that arrives afterwards is cancelled at once.
      private volatile boolean cancelled;

      @Override
      public void onSubscribe(Subscription s) {
        if (!compareAndSet(null, s)) {
          s.cancel();
          return;
        }
        if (cancelled) {
          s.cancel();
        } else {
          s.request(Long.MAX_VALUE);
        }
      }

      @Override
      public void onNext(T item) {
        postValue(item);
      }

      @Override
      public void onError(final Throwable ex) {
        subscriber.compareAndSet(this, null);
        ArchTaskExecutor.getInstance().executeOnMainThread(new Runnable() {
          @Override
          public void run() {
            throw new RuntimeException("The publisher behind a LiveData failed; LiveData carries "
                + "no errors, so the publisher must handle them", ex);
          }
        });
      }

      @Override
      public void onComplete() {
        subscriber.compareAndSet(this, null);
      }

      void cancel() {
        cancelled = true;
        Subscription s = get();
        if (s != null) {
          s.cancel();
        }
      }
    }
  }
}
