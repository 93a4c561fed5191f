// Stand-in for the Compose mutable state holder, in Java so Kotlin callers can use both value and getValue()/setValue().
package runtime;

public interface MutableStateHolder<T> {
    T getValue();

    void setValue(T value);
}
