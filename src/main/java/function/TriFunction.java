package function;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Three-argument function whose arguments and result are marked non-null; it may throw checked
 * exceptions.
 */
public interface TriFunction<T1, T2, T3, R> {

	/**
	 * Applies this function to the given arguments.
	 *
	 * @param t1 the first function argument
	 * @param t2 the second function argument
	 * @param t3 the third function argument
	 *
	 * @return the function result
	 *
	 * @throws Exception on error
	 */
	@NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3) throws Exception;
}
