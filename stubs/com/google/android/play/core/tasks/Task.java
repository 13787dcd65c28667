/*
 * Stand-in for com.google.android.play.core.tasks.Task of com.google.android.play:core, which no registry here
 * serves: the answer of the review and in-app update stand-ins, complete when it is made; a listener added to it
 * runs at once.
 */
package com.google.android.play.core.tasks;

public class Task<ResultT> {
    private final boolean mSuccessful;
    private final ResultT mResult;

    Task(boolean successful, ResultT result) {
        mSuccessful = successful;
        mResult = result;
    }

    public static <ResultT> Task<ResultT> succeeded(ResultT result) {
        return new Task<>(true, result);
    }

    public static <ResultT> Task<ResultT> failed() {
        return new Task<>(false, null);
    }

    public boolean isSuccessful() {
        return mSuccessful;
    }

    public ResultT getResult() {
        return mResult;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (mSuccessful) {
            listener.onSuccess(mResult);
        }
        return this;
    }
}
