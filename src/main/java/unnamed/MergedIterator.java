/*
 * Merges two source iterators into a single sequence of NamedFunction objects. Elements of one
 * source are cast to Integer and turned into their decimal text. Elements of the other are cast to
 * String. Either way, the text becomes the constructor argument of a new NamedFunction. Both
 * hasNext and next run a state machine keyed on string hash codes. The only live inputs steering
 * it are the hasNext results of the two wrapped iterators. Each call starts from the same fixed
 * state string and keeps nothing in fields, so the wrapped iterators' own positions are the only
 * state shared between calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Implements the raw Iterator type, so next is declared to return Object. Callers must cast what
 * they get back; the values this class builds are NamedFunction instances.
 */
public final class MergedIterator implements Iterator {
    /**
     * Source whose elements next casts to Integer before calling toString. An element of any other
     * type raises ClassCastException at that cast. A null element passes the cast but then fails
     * with NullPointerException on toString. The field is public, so any holder of the reference
     * can advance this iterator and shift what this class sees.
     */
    public final Iterator intIterator;
    /**
     * Source whose elements next casts to String and wraps directly in a NamedFunction. A
     * non-String element raises ClassCastException at the cast. Like the other source, it is
     * public, and its position can be moved by outside callers between calls here.
     */
    public final Iterator stringIterator;

    /**
     * Stores both iterator references exactly as passed, with no null check. The context argument
     * is not kept in any field. A null iterator only shows up as a NullPointerException when a
     * state that calls it is actually reached.
     */
    public MergedIterator(SessionContext context, Iterator intIterator, Iterator stringIterator) {
        this.intIterator = intIterator;
        this.stringIterator = stringIterator;
    }

    /**
     * Reports whether more elements remain. It walks the state machine until a case assigns
     * hasMore and breaks out of the switch. That answer comes either from a constant true or from
     * stringIterator.hasNext(). intIterator.hasNext() can only influence which of those cases is
     * reached.
     */
    @Override
    public final boolean hasNext() {
        // Each step of the state machine is chosen by the hash of the current state string.
        String state = "\u06d8\u06e0\u06e2\u06e4\u06e2\u06e5\u06d9\u06db\u06d9\u06df\u06e5\u06d8\u06d8\u06e8\u06df\u06d6\u06d8\u06da\u06df\u06e1\u06d8\u06e2\u06eb\u06e5\u06d8\u06db\u06db\u06e6\u06da\u06e2\u06dc\u06d8\u06e8\u06df\u06df\u06da\u06e2\u06da\u06e7\u06da\u06d9\u06e4\u06e7\u06e5\u06e5\u06ec\u06e7\u06e7\u06e6\u06e6\u06d8\u06ec\u06e5\u06db\u06e8\u06df\u06e0\u06e1\u06e7\u06d8\u06d8\u06e0\u06e6\u06df\u06e4\u06ec\u06d8\u06ec\u06eb\u06da\u06d8\u06e2\u06e8\u06e6\u06e0\u06e7\u06e0\u06d8\u06da\u06e5\u06d9\u06d9\u06e2\u06e5\u06e0\u06df\u06e6\u06d8";
        // Labelled so the nested loops below can jump straight back here with continue stateLoop
        // after rewriting state. Each pass recomputes the hash of the current string.
        stateLoop: while (true) {
            // Assigned only in the two cases that end with break. Java's definite-assignment rule
            // therefore guarantees it holds a value whenever the return below is reached.
            boolean hasMore;
            // The chain of XORed literals is a compile-time constant that folds to one mask. Only
            // state.hashCode() varies from pass to pass, and the case labels are compared against
            // that masked hash.
            switch (state.hashCode() ^ 0x12 ^ 0x3aa ^ 0x8a ^ 0x395 ^ 0x20e ^ 0xf ^ 0x12c ^ 0x84257234) {
                // Answers true without consulting either iterator. A following next call then
                // decides on its own whether it can produce a value or must throw.
                case -1428602404:
                    hasMore = true;
                    break;
                // Delegates the answer to the string source alone. The integer source's remaining
                // elements do not enter this result directly.
                case -271945669:
                    hasMore = stringIterator.hasNext();
                    break;
                // Opens a three-level nest of state loops, each with its own state string and XOR
                // mask. Inner levels can rewrite an outer level's string and jump back with a
                // labelled continue. This block never completes normally, so it cannot fall
                // through into the next case. Control leaves it only by continue stateLoop after
                // state has been reassigned.
                case -195161168:
                    {
                        // Starts from the same literal on every call, so the path through this
                        // level depends only on the transitions below and the intIterator answer
                        // deeper in.
                        String innerState = "\u06ec\u06e0\u06db\u06db\u06d6\u06d8\u06eb\u06e5\u06eb\u06e8\u06e5\u06e7\u06d8\u06e7\u06dc\u06d6\u06e8\u06e4\u06e1\u06db\u06d6\u06d8\u06d8\u06e2\u06da\u06ec\u06d6\u06e2\u06d6\u06e4\u06da\u06df\u06e8\u06e2\u06e5\u06e6\u06db\u06e8\u06d8\u06e8\u06dc\u06e4\u06e1\u06d9\u06e1";
                        innerLoop: while (true) {
                            // This level uses its own mask, distinct from the outer one. The same
                            // string therefore maps to a different key here than it would in
                            // stateLoop.
                            switch (innerState.hashCode() ^ 0x1177739a) {
                                case -130585027:
                                    // Sets the outer state and resumes stateLoop. The new string's
                                    // hash then decides which top-level case runs next.
                                    state = "\u06d7\u06eb\u06d7\u06ec\u06e6\u06d6\u06d8\u06ec\u06d7\u06e7\u06d6\u06e2\u06d8\u06e7\u06df\u06e8\u06d8\u06eb\u06d9\u06d6\u06eb\u06e7\u06e1\u06d8\u06ec\u06e1\u06e7\u06d8\u06e8\u06e0\u06d7\u06e8\u06e8\u06e0\u06ec\u06ec\u06d6\u06d8\u06e7\u06e2\u06e4\u06ec\u06e5\u06e1\u06df\u06dc\u06d7\u06ec\u06e0";
                                    continue stateLoop;
                                case 413902529:
                                    // An alternative exit to stateLoop with a different state
                                    // string. Which of the two exits is taken is decided by the
                                    // innerState value the deeper loops leave behind.
                                    state = "\u06e6\u06e0\u06d9\u06db\u06eb\u06e1\u06d9\u06e4\u06e5\u06d6\u06e2\u06d6\u06db\u06df\u06dc\u06e1\u06d8\u06e0\u06d7\u06e2\u06d9\u06e2\u06e4\u06d9\u06e8\u06dc\u06e0\u06df\u06e1\u06e7\u06d7\u06e5\u06d8\u06e1\u06e6\u06d8\u06e5\u06dc\u06d8\u06e8\u06ec\u06ec\u06d6\u06eb\u06dc\u06d8\u06e7\u06e0\u06e6\u06d6\u06df\u06df\u06d8\u06d6\u06d8\u06ec\u06d8\u06e4\u06d9\u06e4\u06e5\u06d7\u06db\u06e6";
                                    continue stateLoop;
                                // Advances this level without leaving it. The plain continue
                                // re-enters innerLoop, which rehashes the new innerState.
                                case 1098539015:
                                    innerState = "\u06da\u06dc\u06d8\u06d8\u06ec\u06df\u06d9\u06e6\u06e2\u06d9\u06e8\u06d6\u06ec\u06e2\u06d7\u06d8\u06df\u06e1\u06e7\u06dc\u06eb\u06e4\u06eb\u06d9\u06db\u06e2\u06df\u06ec\u06eb\u06db\u06e5\u06d8\u06e6\u06e4\u06e5\u06e4\u06df\u06e5\u06d8\u06d6\u06dc\u06d6\u06d7\u06e4\u06da\u06da\u06db\u06dc\u06e2\u06da\u06d8\u06da\u06e6\u06df\u06df\u06e2\u06db\u06e1\u06eb\u06dc\u06dc\u06e0\u06ec\u06e6\u06db\u06db";
                                    continue;
                                // Descends to the second nested level. That level can only leave
                                // by rewriting innerState and continuing innerLoop, so the exit to
                                // stateLoop is always made from this level.
                                case 1163991460:
                                    {
                                        String innerState2 = "\u06e7\u06e1\u06e7\u06e4\u06ec\u06d9\u06e5\u06e6\u06dc\u06d8\u06d7\u06da\u06e0\u06e0\u06ec\u06e4\u06ec\u06e6\u06e8\u06eb\u06eb\u06e5\u06e5\u06e2\u06e8\u06d8\u06e2\u06df\u06d8\u06d8\u06d8\u06e7\u06d8\u06d8\u06db\u06e6\u06db\u06e4\u06d7\u06e6\u06d8\u06df\u06eb\u06e1\u06d7\u06e8\u06d8\u06eb\u06da\u06e2\u06e7\u06e4\u06d8\u06d6\u06e6\u06dc\u06d8\u06e5\u06db\u06eb\u06e2\u06d7\u06e7\u06e2\u06dc\u06e8\u06e5\u06e0\u06d9";
                                        nestedLoop: while (true) {
                                            // Third distinct mask. Keys at this level are
                                            // unrelated to those of the enclosing loops even for
                                            // identical strings.
                                            switch (innerState2.hashCode() ^ 0x321c8038) {
                                                case -1726982305:
                                                    // Stays within nestedLoop. The next pass picks a
                                                    // case from this new string's hash.
                                                    innerState2 = "\u06df\u06d8\u06e1\u06d7\u06e7\u06df\u06da\u06e2\u06e1\u06eb\u06d9\u06d6\u06d8\u06e2\u06ec\u06e1\u06da\u06eb\u06d8\u06e5\u06e7\u06d7\u06e4\u06d6\u06d8\u06d8\u06e7\u06da\u06e4\u06d6\u06e7\u06da\u06d6\u06ec\u06e6\u06d8\u06d8\u06eb\u06e6\u06d6\u06e5\u06e5\u06d6\u06dc\u06e1\u06d8\u06d8\u06ec\u06e1\u06e1\u06ec\u06e1\u06e6\u06d9\u06e5";
                                                    continue;
                                                case 364411628:
                                                    // Hands a new innerState back to innerLoop. On
                                                    // re-entry that string selects one of innerLoop's
                                                    // cases, such as an exit to stateLoop.
                                                    innerState = "\u06d9\u06eb\u06e8\u06e7\u06e1\u06e0\u06da\u06d9\u06e0\u06e5\u06e7\u06d6\u06d8\u06e4\u06eb\u06d6\u06d8\u06df\u06d7\u06ec\u06e2\u06d6\u06e6\u06d8\u06da\u06e6\u06eb\u06e5\u06ec\u06e5\u06e6\u06da\u06e2\u06da\u06e0\u06d6\u06db\u06e2\u06d6\u06e0\u06e5\u06d6\u06d8\u06d7\u06d7\u06e6\u06e2\u06db\u06d7\u06ec\u06e4\u06dc\u06d8\u06ec\u06db\u06e1\u06db\u06dc\u06e8\u06d8\u06d6\u06d6\u06e4\u06d8\u06df\u06e8\u06d7\u06e7\u06da\u06ec\u06d8\u06e0\u06eb\u06dc\u06e2\u06e6\u06d7";
                                                    continue innerLoop;
                                                case 1495840147:
                                                    // A second way back to innerLoop with a different
                                                    // innerState. The choice between this case and the
                                                    // one above depends on which innerState2 the
                                                    // innermost loop set.
                                                    innerState = "\u06d7\u06e4\u06e2\u06eb\u06da\u06e1\u06d8\u06d8\u06e6\u06e5\u06e7\u06d6\u06d8\u06e1\u06d8\u06da\u06ec\u06da\u06d6\u06e1\u06d9\u06e7\u06e2\u06db\u06db\u06df\u06e8\u06df\u06d9\u06e7\u06d8\u06db\u06d6\u06e8\u06dc\u06e2\u06eb\u06df\u06e8\u06d8\u06d8\u06e0\u06e1\u06e1\u06d8\u06df\u06e5\u06e4\u06e1\u06e4\u06ec\u06db\u06e7\u06e6\u06d8\u06e4\u06d8\u06e1\u06df\u06e2\u06e6\u06e0\u06e7\u06e7\u06dc\u06db\u06e6\u06d8\u06d6\u06e6\u06d6\u06e5\u06e2\u06eb\u06eb\u06d9\u06e1\u06ec\u06e8\u06d8\u06d8\u06e7\u06e4\u06e5\u06dc\u06e5\u06e7\u06d8";
                                                    continue innerLoop;
                                                // Innermost level, where intIterator is queried.
                                                // This block also never completes normally; it
                                                // leaves only through continue nestedLoop.
                                                case 1928097860:
                                                    {
                                                        String innerState3 = "\u06d9\u06e0\u06db\u06da\u06e7\u06df\u06dc\u06dc\u06d6\u06e6\u06d8\u06eb\u06dc\u06e1\u06d8\u06e8\u06da\u06d8\u06d8\u06dc\u06da\u06dc\u06d6\u06e5\u06e8\u06d6\u06d8\u06ec\u06e0\u06ec\u06e8\u06d6\u06df\u06e5\u06d8\u06e0\u06e5\u06e8\u06e1\u06ec\u06e1\u06e0\u06df\u06e5\u06df\u06dc\u06d8\u06e4\u06e1\u06e8\u06e2\u06e5\u06db\u06e6";
                                                        while (true) {
                                                            switch (innerState3.hashCode() ^ 0x5dd9d62f) {
                                                                case -1323552309:
                                                                    // The one place hasNext consults intIterator. Both
                                                                    // arms are literals, so the boolean only selects the
                                                                    // next state string and no element is consumed. The
                                                                    // chosen string then leads, through the cases below,
                                                                    // to a different innerState2 and onward to an outer
                                                                    // exit.
                                                                    innerState3 = intIterator.hasNext()
                                                                            ? "\u06da\u06e8\u06e6\u06d8\u06d8\u06e5\u06e8\u06d6\u06eb\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06d9\u06d8\u06e1\u06d8\u06d8\u06da\u06e1\u06df\u06ec\u06d8\u06db\u06e5\u06d7\u06df\u06d9\u06db\u06d8\u06d6\u06e5\u06e6\u06e7\u06e6\u06d8\u06dc\u06d8\u06da\u06df\u06dc\u06d8\u06eb\u06eb\u06d8\u06e0\u06d7\u06eb"
                                                                            : "\u06dc\u06dc\u06d8\u06df\u06db\u06e0\u06e1\u06e0\u06d6\u06ec\u06db\u06df\u06db\u06df\u06d6\u06d8\u06db\u06ec\u06dc\u06d8\u06e0\u06e2\u06e1\u06d8\u06d6\u06da\u06e5\u06e1\u06e1\u06dc\u06eb\u06e8\u06e6\u06d8\u06e6\u06eb\u06e2\u06e8\u06da\u06e8\u06d8\u06e7\u06e1\u06dc\u06e2\u06d8\u06d7\u06d6\u06d6\u06d8";
                                                                    continue;
                                                                case 144436071:
                                                                    // Moves to another innermost state without touching
                                                                    // either iterator. It is a pure transition step on
                                                                    // the way to the intIterator check or an exit.
                                                                    innerState3 = "\u06e5\u06e7\u06db\u06e6\u06e4\u06e8\u06d8\u06e1\u06e6\u06e5\u06d8\u06da\u06d7\u06d8\u06e7\u06e5\u06d8\u06e1\u06da\u06db\u06dc\u06e1\u06e7\u06d8\u06e0\u06e8\u06e7\u06e5\u06db\u06e0\u06e6\u06d9\u06eb\u06e0\u06ec\u06eb\u06e6\u06db\u06da\u06e6\u06e7\u06dc\u06d8\u06ec\u06e4\u06d6\u06d8\u06db\u06d8\u06da\u06e1\u06d7\u06e6\u06d7\u06df\u06db\u06dc\u06d9\u06d8\u06e8\u06df\u06d8\u06d8\u06db\u06d9\u06e5\u06d8\u06e0\u06e7\u06e7\u06db\u06d8\u06da\u06e0\u06da\u06df\u06ec\u06e2\u06e6\u06db\u06e7\u06e4\u06df\u06df\u06e6\u06da\u06ec";
                                                                    continue;
                                                                case 556502036:
                                                                    // Leaves the innermost loop by setting innerState2
                                                                    // and continuing nestedLoop. The iterator answer
                                                                    // read above is carried only in which string is
                                                                    // chosen here.
                                                                    innerState2 = "\u06d7\u06e4\u06e1\u06d8\u06df\u06df\u06d6\u06e0\u06d8\u06e5\u06e5\u06df\u06e8\u06ec\u06d9\u06e8\u06db\u06e6\u06d6\u06d8\u06e8\u06e4\u06d6\u06e8\u06da\u06e6\u06d8\u06e0\u06e4\u06e2\u06eb\u06e0\u06e2\u06e7\u06dc\u06df\u06df\u06d9\u06d8\u06d6\u06e0\u06db\u06dc\u06e1\u06d9\u06e8\u06d8\u06eb\u06e7\u06d6\u06e0\u06e5\u06e5\u06d8\u06eb\u06d6\u06e5";
                                                                    continue nestedLoop;
                                                                case 1218339514:
                                                                    // The other innermost exit, with a different
                                                                    // innerState2. Together with the case above, this is
                                                                    // how the two outcomes of intIterator.hasNext()
                                                                    // diverge.
                                                                    innerState2 = "\u06db\u06e8\u06d6\u06d8\u06db\u06e0\u06df\u06dc\u06e0\u06df\u06d9\u06e7\u06dc\u06df\u06e8\u06d8\u06d7\u06d9\u06da\u06db\u06d8\u06e5\u06d8\u06d8\u06e6\u06e8\u06d8\u06e6\u06e0\u06e1\u06d8\u06d8\u06dc\u06e6\u06e8\u06df\u06e5\u06dc\u06d8\u06d7\u06e7\u06d9\u06df\u06df\u06e2\u06d8\u06d8\u06eb\u06e8\u06d6\u06e1\u06db\u06e5\u06db\u06da\u06df\u06eb\u06df\u06d8\u06d8\u06df\u06e2\u06df\u06e6\u06e7\u06e5\u06df\u06d9\u06e7\u06dc\u06d6\u06e5\u06d8\u06eb\u06e8\u06d8\u06da\u06e5\u06e5\u06d8\u06dc\u06dc\u06d9\u06e4\u06e7\u06d8\u06d8\u06ec\u06eb\u06e6\u06d8";
                                                                    continue nestedLoop;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                // A pure transition at the top level. continue inside the switch continues
                // stateLoop, so the loop rehashes the new state and nothing is returned yet.
                case 125761989:
                    state = "\u06e6\u06e1\u06e6\u06d6\u06db\u06dc\u06ec\u06ec\u06e1\u06d8\u06d7\u06dc\u06e0\u06d8\u06d6\u06d7\u06dc\u06e8\u06d8\u06e7\u06e6\u06e1\u06e5\u06d9\u06db\u06e1\u06d6\u06ec\u06df\u06e6\u06e6\u06e8\u06d7\u06e6\u06db\u06d6\u06e7\u06d8\u06e0\u06d7\u06e8\u06d8\u06eb\u06e8\u06d8\u06e1\u06eb\u06d8\u06e8\u06da\u06db\u06e7\u06e6\u06d9\u06eb\u06db\u06d8\u06d8\u06db\u06dc\u06e8\u06d8\u06e5\u06d6\u06da\u06da\u06d6";
                    continue;
                default:
                    continue;
            }
            // Reached only via break from the true case or the stringIterator case. Every other
            // case either continues a loop or never completes normally.
            return hasMore;
        }
    }

    /**
     * Produces the next merged element. It can take one element from intIterator and convert its
     * Integer to text, or take one from stringIterator. Either way it wraps the text in a
     * NamedFunction and returns it through result. It throws NoSuchElementException when the state
     * machine reaches that case. The intIterator and stringIterator hasNext calls inside the
     * nested loops steer which of these paths runs.
     */
    @Override
    public final Object next() {
        // Each step of the state machine is chosen by the hash of the current state string.
        String state = "\u06d6\u06df\u06df\u06e6\u06e5\u06dc\u06d8\u06d6\u06da\u06dc\u06d8\u06eb\u06e7\u06e2\u06dc\u06d9\u06ec\u06eb\u06ec\u06ec\u06e8\u06d7\u06e7\u06e2\u06e7\u06db\u06df\u06d6\u06d6\u06d6\u06e6\u06e0\u06d6\u06e0\u06e0\u06d9\u06d9\u06e8\u06d8\u06e5\u06db\u06eb\u06d7\u06e8\u06d8\u06d8\u06e1\u06d8\u06d7\u06da\u06db\u06db\u06dc\u06dc\u06e5\u06d8\u06e4";
        // Holds the wrapper built from a string element, if any. It is copied into result only by
        // the case that assigns result = stringValue.
        NamedFunction stringValue = null;
        // The value handed back by the returning case. It stays null unless one of the two
        // assignment cases ran earlier in this call, so the returned value is whichever wrapper
        // was copied in last.
        NamedFunction result = null;
        // Holds the wrapper built from an integer element. Keeping it separate from stringValue
        // lets a value from either source be built before one is copied into result.
        NamedFunction intValue = null;
        stateLoop: while (true) {
            // Same scheme as in hasNext, but with its own folded constant mask. Keys here cannot
            // be compared with the hasNext labels.
            switch (state.hashCode() ^ 0x361 ^ 0xf0 ^ 0x18b ^ 0x1ab ^ 0x332 ^ 0x217 ^ 0x317 ^ 0x33883ad1) {
                case -1665911803:
                    // The only normal exit of next. It returns whatever result holds at this
                    // moment: intValue's wrapper, stringValue's wrapper, or null if neither copy
                    // case has run.
                    return result;
                // Opens the nested block in which intIterator.hasNext() steers the path. Every
                // exit from it sets state and continues stateLoop, so the block never falls
                // through into the next case.
                case -1544355619:
                    {
                        // Fixed starting string for this level on every call, so each next call
                        // begins its search from the same point.
                        String innerState = "\u06e7\u06d9\u06e0\u06dc\u06ec\u06dc\u06d8\u06e7\u06e4\u06e5\u06e7\u06e8\u06dc\u06d8\u06e7\u06eb\u06db\u06e0\u06e0\u06e8\u06d8\u06e0\u06db\u06e1\u06d8\u06e6\u06d9\u06e7\u06d9\u06e6\u06e7\u06df\u06d8\u06d8\u06e2\u06dc\u06d7\u06d7\u06e5\u06db\u06d9\u06e2\u06e1\u06d8\u06eb\u06e8\u06e6\u06df\u06db\u06dc\u06e6\u06d7\u06d8\u06df\u06d8\u06dc\u06df\u06e5\u06dc\u06d8\u06d7\u06dc\u06d6\u06e6\u06dc\u06df\u06e7\u06e1\u06dc";
                        innerLoop: while (true) {
                            // Own mask for this level. Only innerState's hash matters here, and
                            // the outer state is untouched until an exit case runs.
                            switch (innerState.hashCode() ^ 0xd68090e5) {
                                case -478267265:
                                    // Exits to stateLoop with a new top-level state. That state's
                                    // hash then selects, for example, one of the consuming,
                                    // copying or throwing cases.
                                    state = "\u06d6\u06d9\u06e0\u06d6\u06d6\u06e0\u06e4\u06e5\u06e7\u06d8\u06eb\u06d7\u06d9\u06e1\u06df\u06d6\u06d8\u06eb\u06eb\u06d8\u06da\u06e1\u06d8\u06ec\u06e7\u06e5\u06da\u06eb\u06dc\u06da\u06db\u06e6\u06d6\u06d9\u06eb\u06e8\u06e8\u06d7\u06e1\u06df\u06da\u06df\u06e6\u06e2\u06d7\u06e4\u06d8\u06d8\u06e5\u06e4\u06d9\u06d9\u06d6\u06e2\u06da\u06e1\u06ec";
                                    continue stateLoop;
                                case 514617366:
                                    // The alternative exit to stateLoop. Which of these two exits
                                    // runs depends on the innerState left by the deeper levels
                                    // after the intIterator check.
                                    state = "\u06d7\u06eb\u06e8\u06dc\u06e5\u06d8\u06e2\u06e6\u06e2\u06d6\u06d7\u06dc\u06eb\u06dc\u06eb\u06df\u06df\u06e5\u06d8\u06e1\u06dc\u06d8\u06d8\u06e4\u06dc\u06df\u06e6\u06e5\u06e6\u06d8\u06df\u06da\u06e4\u06d6\u06df\u06e6\u06d7\u06e2\u06d7\u06d8\u06e4\u06dc\u06d8\u06ec\u06e8\u06da\u06d8\u06d6\u06d6\u06d8\u06e4\u06e8\u06d8\u06d8\u06e2\u06e8\u06e5\u06e7\u06d6\u06e7\u06d8\u06e6\u06e4\u06e0\u06e7\u06e4\u06e7\u06e7\u06e4\u06da\u06e6\u06da\u06da\u06e8\u06e1\u06e7\u06e5\u06e6\u06e2\u06d7\u06e6\u06e7\u06e0\u06d9\u06d6\u06e4\u06d8\u06d8";
                                    continue stateLoop;
                                case 1766682422:
                                    // Stays at this level with a new innerState and rehashes it.
                                    innerState = "\u06e8\u06df\u06e7\u06d8\u06d9\u06e1\u06d8\u06d8\u06e2\u06e2\u06eb\u06d7\u06d9\u06ec\u06d9\u06e0\u06e8\u06d8\u06e8\u06db\u06d8\u06d8\u06dc\u06e2\u06d7\u06df\u06e6\u06d8\u06e4\u06d7\u06e0\u06df\u06d9\u06eb\u06d9\u06e4\u06da\u06e6\u06e8\u06e7\u06d6\u06e7\u06ec\u06e5\u06e4\u06e8\u06d8\u06d6\u06e2\u06e1\u06d8\u06d7\u06eb\u06e5\u06d8\u06e1\u06ec\u06e6";
                                    continue;
                                case 1855359743:
                                    {
                                        // Second nested level. It returns control to innerLoop by
                                        // rewriting innerState, never directly to stateLoop.
                                        String innerState2 = "\u06eb\u06e1\u06e7\u06d8\u06da\u06d9\u06df\u06db\u06d8\u06d8\u06d6\u06d8\u06da\u06d8\u06d7\u06d7\u06da\u06e0\u06ec\u06ec\u06e2\u06d8\u06e7\u06e1\u06e4\u06e5\u06e2\u06d7\u06e0\u06d9\u06da\u06e4\u06e0\u06e5\u06da\u06e4\u06eb\u06e8\u06d8\u06e8\u06e6\u06d6\u06db\u06d9\u06d8\u06d8\u06e1\u06e2\u06dc\u06e2\u06df\u06d6\u06d8\u06db\u06e7\u06d6";
                                        nestedLoop: while (true) {
                                            switch (innerState2.hashCode() ^ 0x85f129a3) {
                                                case -891343653:
                                                    // Passes a new innerState up to innerLoop, where it
                                                    // selects one of that level's cases.
                                                    innerState = "\u06ec\u06e2\u06e6\u06e7\u06dc\u06e7\u06e6\u06e1\u06e8\u06d8\u06e8\u06e7\u06e8\u06e0\u06ec\u06d7\u06d8\u06da\u06da\u06d9\u06d8\u06e8\u06da\u06eb\u06e1\u06df\u06e7\u06e6\u06d9\u06ec\u06e7\u06d6\u06e2\u06e1\u06d7\u06ec\u06e5\u06e5\u06e4\u06e4\u06e8\u06db\u06e4\u06e8\u06d8\u06d8\u06e4\u06e0\u06e5\u06d9\u06d6\u06e4\u06ec\u06e6";
                                                    continue innerLoop;
                                                case -404680920:
                                                    {
                                                        // Innermost level holding the intIterator query. Its
                                                        // block ends only by continue nestedLoop, so it
                                                        // cannot fall into the case labelled after it.
                                                        String innerState3 = "\u06d8\u06e4\u06e4\u06e5\u06ec\u06e0\u06e5\u06e5\u06dc\u06e1\u06e1\u06d8\u06e7\u06d9\u06da\u06d7\u06e4\u06ec\u06e0\u06e5\u06e8\u06db\u06eb\u06dc\u06dc\u06ec\u06d7\u06e7\u06e4\u06e1\u06e6\u06db\u06da\u06e4\u06da\u06e5\u06d8\u06e0\u06dc\u06dc\u06d9\u06df\u06e4\u06db\u06e4\u06e6";
                                                        while (true) {
                                                            switch (innerState3.hashCode() ^ 0x6e6edd09) {
                                                                case -2128134782:
                                                                    // Reads intIterator.hasNext() without consuming. The
                                                                    // answer only picks the next literal, and through it
                                                                    // which exit case below runs, so it decides the
                                                                    // route taken out of this block.
                                                                    innerState3 = intIterator.hasNext()
                                                                            ? "\u06d9\u06e2\u06da\u06e1\u06e5\u06da\u06dc\u06db\u06d8\u06d8\u06d7\u06d7\u06ec\u06e7\u06d9\u06d8\u06d8\u06e6\u06e6\u06e7\u06e8\u06d8\u06e7\u06e1\u06d7\u06e1\u06d8\u06e7\u06da\u06e8\u06d9\u06ec\u06e6\u06d8\u06d6\u06ec\u06e4\u06e8\u06e1\u06e7\u06d8\u06e7\u06e6\u06d6\u06d6\u06e7\u06d7\u06d7\u06db\u06d8\u06d8\u06ec\u06e0\u06ec\u06d9\u06e4\u06e0\u06d7\u06d8\u06d6\u06d8\u06dc\u06d9\u06da\u06e7\u06e8\u06d8\u06d8\u06e2\u06e5\u06d9"
                                                                            : "\u06da\u06e6\u06da\u06d7\u06ec\u06e7\u06ec\u06df\u06d8\u06d8\u06e5\u06e7\u06e6\u06e6\u06e7\u06d8\u06d8\u06e7\u06e8\u06d8\u06e1\u06ec\u06e8\u06da\u06d7\u06ec\u06df\u06e1\u06eb\u06d6\u06e4\u06e1\u06e6\u06d6\u06d6\u06e5\u06d6\u06d8\u06e7\u06db\u06d9\u06ec\u06e6\u06e2\u06e7\u06e7\u06d8\u06d8\u06ec\u06e2\u06eb\u06e0\u06dc\u06e1\u06e6\u06e6\u06db\u06d7\u06db\u06d6\u06d6\u06df\u06d9\u06e6\u06d8\u06e6\u06d8\u06db\u06e0\u06da\u06dc\u06da\u06da\u06e1\u06dc\u06d9\u06e6\u06e6\u06d7\u06e6\u06e7\u06ec\u06db\u06eb";
                                                                    continue;
                                                                case 526555870:
                                                                    // Innermost exit to nestedLoop. This is one of the
                                                                    // two branches the intIterator answer can lead into.
                                                                    innerState2 = "\u06db\u06df\u06d8\u06e4\u06df\u06e5\u06d9\u06e6\u06e7\u06d8\u06e8\u06e7\u06e1\u06d8\u06e6\u06e0\u06e5\u06d8\u06ec\u06d8\u06e5\u06e5\u06e6\u06d6\u06d9\u06e8\u06df\u06eb\u06d7\u06d8\u06ec\u06d6\u06e0\u06e5\u06ec\u06d8\u06ec\u06d7\u06e0\u06d9\u06db\u06e6\u06ec\u06e2\u06d9\u06db\u06dc\u06e2\u06e5\u06d6\u06eb\u06e5\u06d7\u06e8\u06d8\u06d6\u06e2\u06e1\u06d8\u06d8\u06e1\u06e7\u06d8\u06dc\u06d6\u06e7\u06ec\u06d9\u06da\u06dc\u06e7\u06d7\u06e7\u06eb\u06da\u06e6\u06e0\u06da\u06ec\u06eb\u06e1\u06e4\u06e8\u06e8\u06e4\u06d7\u06e5";
                                                                    continue nestedLoop;
                                                                case 1428483500:
                                                                    // The other innermost exit, with a different
                                                                    // innerState2. These two cases are how an empty or
                                                                    // non-empty integer source leads to different outer
                                                                    // states.
                                                                    innerState2 = "\u06df\u06d9\u06d6\u06d8\u06e6\u06d6\u06e6\u06d8\u06d9\u06eb\u06e4\u06eb\u06df\u06dc\u06e7\u06e0\u06eb\u06e5\u06d7\u06dc\u06d8\u06ec\u06e0\u06e8\u06d8\u06d8\u06df\u06e6\u06d8\u06d9\u06ec\u06d7\u06e7\u06d8\u06dc\u06e6\u06e5\u06e0\u06e7\u06df\u06d8\u06eb\u06df\u06d6\u06d8\u06e7\u06db\u06e4\u06da\u06e8\u06e5\u06d8\u06e5\u06e5\u06e6\u06eb\u06d7\u06e7\u06ec\u06e6\u06da\u06ec\u06df\u06df\u06e5\u06dc\u06e6\u06d8\u06eb\u06d7\u06e6\u06d8\u06e0\u06e8\u06db\u06e6\u06e2\u06ec\u06d7\u06df\u06e7";
                                                                    continue nestedLoop;
                                                                case 2099744617:
                                                                    // Pure transition within the innermost loop on the
                                                                    // way to the hasNext check.
                                                                    innerState3 = "\u06dc\u06d9\u06e6\u06d8\u06da\u06d8\u06e8\u06eb\u06e8\u06db\u06e0\u06df\u06e7\u06d8\u06d9\u06eb\u06d9\u06ec\u06e8\u06e1\u06e6\u06e7\u06e8\u06d8\u06e1\u06df\u06e6\u06e6\u06e1\u06e1\u06d6\u06da\u06e1\u06db\u06e8\u06da\u06e1\u06d8\u06e0\u06dc\u06df\u06e6\u06e6\u06e1\u06d8\u06e5\u06dc\u06e0\u06e7\u06da\u06d7\u06da\u06e7\u06dc\u06d8\u06e5\u06e2\u06d9";
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                case 531452831:
                                                    // Returns to innerLoop with another innerState. From
                                                    // there a case picks the exit to stateLoop.
                                                    innerState = "\u06e2\u06e5\u06e0\u06ec\u06d6\u06eb\u06da\u06e4\u06d6\u06d8\u06d8\u06e1\u06d6\u06d6\u06e5\u06d6\u06d8\u06d7\u06e7\u06e1\u06ec\u06d6\u06e6\u06d8\u06e7\u06d8\u06eb\u06d6\u06d7\u06d8\u06d8\u06ec\u06df\u06e5\u06e2\u06e2\u06d8\u06d8\u06d8\u06d7\u06e8\u06d8\u06d6\u06e2\u06d8\u06df\u06e4\u06ec\u06e1\u06d7\u06e8\u06da\u06da\u06d7\u06d6\u06db\u06db\u06eb\u06dc\u06d7\u06db\u06ec\u06d8\u06d8\u06e5\u06e4\u06da\u06e4\u06e4\u06d7\u06dc\u06d8\u06e1\u06e5\u06da\u06d7\u06e1\u06e7\u06d8";
                                                    continue innerLoop;
                                                case 1723566733:
                                                    // Stays in nestedLoop with a new innerState2, which
                                                    // selects the next case at this level.
                                                    innerState2 = "\u06d8\u06d6\u06e5\u06d8\u06e5\u06e6\u06d9\u06d9\u06ec\u06ec\u06d7\u06e7\u06dc\u06eb\u06e2\u06e1\u06d8\u06da\u06e2\u06e8\u06d8\u06e4\u06d6\u06d8\u06d8\u06da\u06e0\u06e1\u06df\u06df\u06ec\u06e7\u06d7\u06e6\u06d8\u06d7\u06e8\u06df\u06d6\u06d6\u06d8\u06db\u06e2\u06d8\u06e6\u06e6\u06d8\u06d8\u06e1\u06da\u06d8\u06da\u06e5\u06dc\u06d8\u06d6\u06db\u06e5\u06d8\u06e7\u06e5\u06d7\u06ec\u06e0\u06e1\u06d8\u06e2\u06e5\u06e7\u06d8\u06d7\u06d6\u06e7\u06d8\u06e0\u06e7\u06df\u06da\u06da\u06d6\u06e2\u06e7\u06e7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1395533627:
                    // A top-level transition only. No element is read and result is not changed.
                    state = "\u06db\u06d6\u06da\u06d7\u06db\u06e4\u06db\u06e1\u06d8\u06e2\u06dc\u06dc\u06d8\u06d7\u06e6\u06d6\u06eb\u06d7\u06ec\u06e7\u06e5\u06e4\u06e6\u06da\u06e6\u06e0\u06e1\u06d8\u06dc\u06df\u06eb\u06d6\u06db\u06d6\u06e4\u06e1\u06e8\u06d8\u06dc\u06df\u06e6\u06e8\u06d7\u06e8\u06da\u06e6\u06df\u06e2\u06d8\u06d9\u06da\u06d6\u06d9\u06d7\u06e7\u06df\u06db\u06e1\u06d6\u06d8\u06da\u06e4\u06d9\u06d8\u06e7\u06e6\u06d8";
                    continue;
                // Opens the nested block that consults stringIterator.hasNext(). It is built the
                // same way as the integer block: three levels, each with its own mask, and exits
                // only by continue stateLoop.
                case -951989836:
                    {
                        // Fixed start for this level on every call.
                        String innerState = "\u06e6\u06e1\u06da\u06e6\u06e2\u06e4\u06d7\u06d7\u06e5\u06d8\u06da\u06d7\u06e5\u06d8\u06e2\u06d6\u06d8\u06d8\u06d8\u06da\u06df\u06e7\u06e2\u06dc\u06d9\u06e2\u06eb\u06df\u06e4\u06e7\u06e4\u06d8\u06d8\u06e7\u06e8\u06d8\u06d8\u06e8\u06e2\u06e5\u06d8\u06d6\u06e6\u06d8\u06dc\u06d8\u06d8\u06d7\u06d9\u06df";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x664b7aa4) {
                                case 495094571:
                                    // Advances within innerLoop without touching either iterator.
                                    innerState = "\u06df\u06ec\u06d6\u06df\u06d7\u06db\u06df\u06da\u06db\u06e8\u06df\u06e1\u06d8\u06d6\u06e2\u06d9\u06e7\u06e7\u06e4\u06e6\u06da\u06d9\u06e1\u06d8\u06d6\u06d6\u06e1\u06dc\u06e2\u06e0\u06d8\u06e5\u06e5\u06e4\u06eb\u06e1\u06e1\u06e6\u06e6\u06df\u06d6\u06e1\u06d9\u06e5\u06df\u06dc\u06e0\u06d6\u06ec\u06d8\u06dc\u06d8";
                                    continue;
                                case 886629279:
                                    {
                                        // Second level of the string-source branch. It hands
                                        // control back to innerLoop by rewriting innerState.
                                        String innerState2 = "\u06e4\u06e8\u06e2\u06e1\u06e8\u06e0\u06e7\u06df\u06e4\u06d9\u06d8\u06e5\u06df\u06dc\u06e6\u06da\u06e1\u06e7\u06e2\u06db\u06db\u06e6\u06d7\u06e1\u06e1\u06e6\u06d9\u06e6\u06d9\u06e4\u06e8\u06d8\u06e5\u06eb\u06e6\u06d9\u06e0\u06e0\u06df\u06e8\u06e6\u06d7\u06e8\u06d9\u06e6\u06e8\u06e1\u06e4\u06d6\u06e5\u06d8\u06e4\u06d6\u06da\u06e5\u06d8\u06db\u06e4\u06e2\u06da\u06db\u06eb";
                                        nestedLoop: while (true) {
                                            switch (innerState2.hashCode() ^ 0x60265755) {
                                                case -2104865443:
                                                    // Sets innerState and resumes innerLoop, whose cases
                                                    // then choose the stateLoop exit.
                                                    innerState = "\u06e2\u06da\u06df\u06d8\u06e8\u06e8\u06eb\u06d9\u06e2\u06e7\u06d7\u06df\u06d8\u06e1\u06d8\u06da\u06ec\u06d6\u06d7\u06e7\u06e6\u06e7\u06d9\u06e7\u06e4\u06da\u06e0\u06df\u06e4\u06e8\u06dc\u06dc\u06e0\u06db\u06e8\u06e5\u06dc\u06e6\u06ec\u06e7\u06df\u06ec\u06eb\u06df\u06e4\u06d6\u06d6\u06d8\u06e1\u06d6\u06e8\u06da\u06d7\u06d6\u06e2\u06e8\u06e8\u06d8\u06df\u06df\u06ec\u06ec\u06da\u06d6\u06e6\u06eb\u06d9\u06e8\u06e6\u06d8\u06d8";
                                                    continue innerLoop;
                                                case -104259291:
                                                    // Pure transition inside nestedLoop.
                                                    innerState2 = "\u06e4\u06eb\u06d6\u06d8\u06e8\u06ec\u06d6\u06d8\u06dc\u06e1\u06e8\u06d8\u06d6\u06e1\u06e7\u06eb\u06d7\u06e8\u06ec\u06e7\u06d9\u06e6\u06e1\u06e6\u06d7\u06e8\u06e1\u06d8\u06e8\u06e0\u06e5\u06d8\u06df\u06ec\u06d7\u06d6\u06da\u06e8\u06d8\u06e1\u06e7\u06d8\u06e1\u06e4\u06d7\u06da\u06ec\u06dc\u06d8\u06e0\u06ec\u06e5\u06ec\u06e7\u06dc\u06d8\u06ec\u06e6\u06e8";
                                                    continue;
                                                case 408169030:
                                                    {
                                                        // Innermost level with the string-source query. The
                                                        // block cannot complete normally, so control never
                                                        // falls into the case labelled after it.
                                                        String innerState3 = "\u06e8\u06e0\u06d9\u06d7\u06e7\u06e1\u06d8\u06df\u06e7\u06dc\u06d8\u06e7\u06ec\u06d6\u06d8\u06d7\u06e0\u06df\u06d9\u06e5\u06e2\u06e2\u06eb\u06e8\u06db\u06e5\u06d8\u06e6\u06eb\u06e1\u06d8\u06dc\u06df\u06d6\u06d8\u06e7\u06df\u06e5\u06d6\u06da\u06d7\u06e4\u06e6\u06e7\u06ec\u06df\u06e2\u06e0\u06d9\u06e8\u06db\u06df\u06e1\u06d8\u06db\u06d6\u06d6\u06d8\u06e4\u06e4\u06e8\u06ec\u06d8\u06e5\u06e1\u06e7\u06e5\u06d8\u06d7\u06e1\u06e5\u06d8";
                                                        while (true) {
                                                            switch (innerState3.hashCode() ^ 0xb9ee7e8) {
                                                                case -1525925773:
                                                                    // Reads stringIterator.hasNext() without consuming.
                                                                    // The answer only selects the next state literal,
                                                                    // which in turn decides which exit to nestedLoop
                                                                    // follows.
                                                                    innerState3 = stringIterator.hasNext()
                                                                            ? "\u06ec\u06e8\u06e1\u06d6\u06eb\u06df\u06db\u06db\u06e7\u06d7\u06eb\u06e2\u06d8\u06eb\u06e0\u06e6\u06dc\u06e2\u06e6\u06df\u06d8\u06dc\u06d9\u06e5\u06d6\u06d8\u06e5\u06dc\u06e0\u06e1\u06eb\u06d6\u06d8\u06e7\u06d9\u06e1\u06d8\u06df\u06e5\u06eb\u06d6\u06e0\u06d6\u06d7\u06e1\u06ec"
                                                                            : "\u06da\u06df\u06df\u06e5\u06e2\u06d8\u06d9\u06e6\u06dc\u06e5\u06e1\u06dc\u06d6\u06e4\u06df\u06e2\u06d7\u06e0\u06e0\u06d6\u06d8\u06e4\u06e5\u06e1\u06d8\u06d7\u06dc\u06e7\u06e5\u06db\u06e5\u06d8\u06da\u06e5\u06d8\u06d8\u06e8\u06e7\u06e0\u06e4\u06ec\u06e2\u06da\u06d8\u06e2\u06eb\u06db\u06e7\u06e4\u06d6\u06dc\u06d8\u06e7\u06e7\u06d7\u06e5\u06d9\u06d7\u06e0\u06d6\u06d8\u06e1\u06ec\u06e0\u06ec\u06e4\u06d9\u06db\u06d8\u06e5\u06d8\u06d7\u06df\u06d8\u06d6\u06e0\u06e1\u06d8";
                                                                    continue;
                                                                case -1346256151:
                                                                    // One exit to nestedLoop, reached on one outcome of
                                                                    // the string-source check.
                                                                    innerState2 = "\u06e1\u06e4\u06e2\u06df\u06e7\u06e8\u06e8\u06db\u06dc\u06e2\u06d6\u06e5\u06d8\u06ec\u06d7\u06e1\u06d8\u06d7\u06da\u06d6\u06d8\u06e4\u06e8\u06e8\u06d8\u06db\u06e1\u06e1\u06e5\u06d7\u06e5\u06d8\u06e6\u06eb\u06e6\u06d8\u06e4\u06e5\u06e5\u06e4\u06e7\u06e6\u06d9\u06dc\u06dc\u06ec\u06e2\u06e6\u06df\u06e2\u06da\u06e6\u06d9\u06d6\u06df\u06e6\u06ec\u06e5\u06d8\u06e5\u06e1\u06e7\u06d8\u06da\u06eb\u06e7\u06e0\u06e4\u06e8\u06e8\u06e2\u06d8\u06d8\u06e7\u06e2\u06ec\u06eb\u06d8\u06e6\u06d8\u06d7\u06eb\u06e1\u06d8\u06e1\u06d6\u06d7\u06e1\u06e8\u06e5\u06d8";
                                                                    continue nestedLoop;
                                                                case 159399022:
                                                                    // The other exit to nestedLoop. The two exits
                                                                    // diverge according to whether stringIterator had
                                                                    // more elements.
                                                                    innerState2 = "\u06d9\u06df\u06e0\u06df\u06ec\u06db\u06df\u06d6\u06ec\u06d6\u06e4\u06e8\u06d8\u06e6\u06db\u06e5\u06d8\u06d8\u06d7\u06e6\u06e2\u06d9\u06d8\u06db\u06d6\u06e4\u06e8\u06e6\u06e6\u06e6\u06e4\u06e6\u06d8\u06d7\u06e1\u06e8\u06e1\u06db\u06d8\u06d8\u06db\u06e8\u06e8\u06e7\u06eb\u06e8\u06d8\u06e8\u06ec\u06e1\u06d8\u06e2\u06e6\u06d6\u06db\u06e2\u06dc\u06d8\u06e5\u06e1\u06e6\u06e6\u06e5\u06da\u06e2\u06e7\u06dc\u06d6\u06e6\u06df\u06d7\u06d6\u06e2\u06e0\u06df\u06e8\u06e8\u06ec\u06d6";
                                                                    continue nestedLoop;
                                                                case 197441755:
                                                                    // Pure innermost transition leading toward the
                                                                    // hasNext check or an exit.
                                                                    innerState3 = "\u06e2\u06d9\u06d8\u06d9\u06d6\u06e1\u06d8\u06e6\u06e8\u06d8\u06d8\u06e5\u06e7\u06d7\u06e4\u06db\u06e8\u06d6\u06db\u06e8\u06d8\u06e1\u06e4\u06d8\u06d8\u06db\u06dc\u06e6\u06d8\u06e6\u06dc\u06d7\u06d6\u06d9\u06e7\u06da\u06dc\u06dc\u06d8\u06e6\u06e0\u06e5\u06d8\u06df\u06e0\u06ec\u06e8\u06e2\u06d9\u06df\u06e2\u06e0\u06d8\u06e5\u06e4\u06df\u06e8\u06d8\u06d9\u06df\u06e7\u06df\u06df\u06dc\u06e6\u06e6\u06d7\u06d8\u06e4\u06e6\u06e8\u06e4\u06da\u06e8\u06e5\u06e5\u06d8\u06e2\u06e8\u06e7";
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                case 1573272458:
                                                    // Passes a new innerState back to innerLoop for the
                                                    // final choice of exit.
                                                    innerState = "\u06d6\u06e5\u06d8\u06d8\u06ec\u06dc\u06e0\u06e4\u06e2\u06e5\u06d8\u06e5\u06df\u06e4\u06d8\u06e6\u06d6\u06d8\u06d9\u06d7\u06e8\u06d8\u06e1\u06e4\u06e4\u06d6\u06ec\u06e7\u06d6\u06da\u06e2\u06e8\u06e6\u06e7\u06d8\u06ec\u06db\u06df\u06db\u06df\u06e8\u06d8\u06e7\u06e1\u06e5\u06d8\u06e2\u06dc\u06e8\u06d8\u06dc\u06e5\u06e0\u06ec\u06e0\u06e5\u06e0\u06d9\u06e5\u06d8\u06db\u06e8\u06e6\u06e4\u06e0\u06d8\u06ec\u06e2\u06eb\u06dc\u06e0\u06e4\u06eb\u06e1\u06e1\u06d8\u06df\u06d8\u06e6\u06d8\u06e6\u06db\u06e8\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1620529592:
                                    // Leaves the string-source block with a new top-level state.
                                    // That state's case may consume a string element or throw.
                                    state = "\u06e8\u06e6\u06dc\u06d8\u06e0\u06eb\u06e2\u06e2\u06eb\u06e8\u06e8\u06e6\u06d8\u06df\u06dc\u06dc\u06dc\u06e4\u06df\u06d6\u06df\u06e5\u06d8\u06e6\u06d9\u06e8\u06e7\u06e5\u06e7\u06d8\u06e4\u06d6\u06e4\u06dc\u06d9\u06d9\u06dc\u06dc\u06db\u06db\u06d9\u06d8\u06d8\u06ec\u06e5\u06e7\u06d8\u06da\u06e1\u06dc\u06d8\u06db\u06d8\u06e4\u06d9\u06e7\u06ec\u06e8\u06e0\u06ec\u06df\u06e4\u06e4\u06d7\u06d7\u06d6\u06ec\u06d9\u06ec\u06d6\u06d8\u06d8\u06e0\u06eb\u06dc\u06e4\u06e0\u06d8";
                                    continue stateLoop;
                                case 1621623777:
                                    // The alternative top-level exit from the string-source block.
                                    state = "\u06df\u06db\u06d9\u06df\u06d7\u06e2\u06e2\u06d8\u06d6\u06d8\u06e6\u06dc\u06e2\u06e0\u06e0\u06d6\u06d8\u06e1\u06eb\u06e1\u06d8\u06e4\u06db\u06da\u06e5\u06e2\u06e8\u06db\u06eb\u06e8\u06d8\u06d8\u06da\u06e2\u06dc\u06d7\u06e7\u06e8\u06df\u06e8\u06dc\u06d8\u06e4\u06e2\u06eb\u06e0\u06db\u06e5\u06d6\u06d9\u06d6\u06e7\u06eb\u06e6\u06eb\u06eb\u06dc\u06e7\u06e4\u06d6\u06d8\u06d8\u06db\u06d8\u06df\u06e7\u06e8\u06d8\u06e2\u06df\u06ec\u06d6\u06eb\u06da\u06df\u06e8\u06d9\u06e4\u06da\u06e8\u06ec\u06e8\u06e7\u06d8\u06da\u06db\u06e0";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -931477383:
                    // The state change and the copy happen in the same step, so the case the new
                    // state selects sees result already holding the integer-based wrapper.
                    state = "\u06e8\u06df\u06e4\u06e4\u06e4\u06d8\u06d8\u06d7\u06e2\u06dc\u06d8\u06eb\u06ec\u06d8\u06d8\u06d6\u06e0\u06d8\u06d8\u06db\u06e1\u06eb\u06da\u06db\u06e8\u06e2\u06e4\u06e6\u06d9\u06eb\u06d6\u06e8\u06e1\u06d8\u06e4\u06e7\u06d7\u06e6\u06da\u06e6\u06da\u06d6\u06e6\u06d8\u06db\u06e8\u06e6\u06d8\u06e5\u06e4\u06e1\u06d8\u06e4\u06dc\u06e5\u06d8\u06e0\u06d7\u06e1\u06e4\u06db";
                    result = intValue;
                    continue;
                case -724041505:
                    // The Iterator convention for an exhausted source. It is reached only when the
                    // state path lands here; no element is consumed on this route.
                    throw new NoSuchElementException();
                case -583056320:
                    // Consumes exactly one element from the string source. That element goes
                    // straight into the NamedFunction constructor, with no conversion beyond the
                    // cast.
                    stringValue = new NamedFunction((String) stringIterator.next());
                    state = "\u06e0\u06e6\u06e0\u06e7\u06d7\u06d7\u06e4\u06d6\u06e8\u06d8\u06e7\u06dc\u06e0\u06e0\u06e7\u06e8\u06d9\u06e6\u06e1\u06d8\u06e1\u06db\u06eb\u06df\u06ec\u06e2\u06db\u06e7\u06e8\u06d8\u06da\u06db\u06da\u06e0\u06d9\u06db\u06d8\u06d7\u06d8\u06d8\u06e7\u06d9\u06d7\u06df\u06e5\u06e7\u06d8\u06e5\u06eb\u06d9\u06e8\u06e1\u06df\u06d6\u06d7\u06df\u06e8\u06ec\u06e5\u06d8";
                    continue;
                case 316165573:
                    // The same literal as the state set in the stringValue copy case further down.
                    // Both paths therefore continue with the same top-level case.
                    state = "\u06e0\u06e2\u06e1\u06e6\u06e5\u06e7\u06d8\u06e7\u06da\u06dc\u06e8\u06e1\u06db\u06d9\u06df\u06dc\u06d8\u06db\u06df\u06e8\u06e1\u06e4\u06db\u06d9\u06e0\u06dc\u06da\u06eb\u06da\u06e7\u06e5\u06d9\u06e0\u06e1\u06db\u06da\u06e5\u06da\u06e6\u06e8\u06df\u06e1\u06e6\u06e8\u06db";
                    continue;
                case 1221421342:
                    // Consumes one element from the integer source and passes its decimal text to
                    // the constructor; for example, an Integer 42 becomes the text "42". A
                    // negative value keeps its minus sign, so -7 becomes "-7".
                    intValue = new NamedFunction(((Integer) intIterator.next()).toString());
                    state = "\u06df\u06e6\u06d9\u06e5\u06e2\u06e2\u06df\u06e6\u06e5\u06eb\u06e5\u06d8\u06d8\u06e2\u06e6\u06da\u06d6\u06dc\u06eb\u06e7\u06e6\u06e1\u06e4\u06e5\u06d6\u06e7\u06d8\u06e2\u06eb\u06e2\u06e2\u06d7\u06d8\u06e7\u06eb\u06e8\u06e0\u06d6\u06e7\u06d8\u06df\u06e7\u06d9\u06d6\u06d7\u06d6\u06e0\u06df\u06d7\u06ec\u06eb\u06da\u06dc\u06e7\u06e5\u06d8\u06ec\u06da\u06e8\u06d8\u06e5\u06db\u06e1\u06d8\u06eb\u06d7\u06dc\u06e0\u06e7\u06db\u06d7\u06eb\u06e5\u06e5\u06e6\u06e5\u06d8\u06d8\u06e1\u06d7\u06e6\u06da\u06da\u06e7\u06d7\u06db";
                    continue;
                case 1474041637:
                    // Identical to the state literal two cases earlier. Copying stringValue and
                    // that transition both continue with the same next case.
                    state = "\u06e0\u06e2\u06e1\u06e6\u06e5\u06e7\u06d8\u06e7\u06da\u06dc\u06e8\u06e1\u06db\u06d9\u06df\u06dc\u06d8\u06db\u06df\u06e8\u06e1\u06e4\u06db\u06d9\u06e0\u06dc\u06da\u06eb\u06da\u06e7\u06e5\u06d9\u06e0\u06e1\u06db\u06da\u06e5\u06da\u06e6\u06e8\u06df\u06e1\u06e6\u06e8\u06db";
                    // Only here does result receive the string-based wrapper. If this runs before
                    // stringValue is assigned, result becomes null.
                    result = stringValue;
                    continue;
                default:
                    continue;
            }
        }
    }
}
