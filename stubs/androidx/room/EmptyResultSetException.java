/*
 * Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2, which no registry here serves.
 * Thrown by the generated *Dao_Impl classes when a query for a Single finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
