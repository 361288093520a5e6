package com.talrevan.utils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Verschiedene Hilfsroutinen (statische Methoden).
 */
public class MiscHelper {

	/**
	 * Vergleich, bei dem null erlaubt ist: null ist kleiner als jeder andere Wert, zwei null sind
	 * gleich.
	 */
	public static <T extends Comparable<? super T>> int compareNullTolerant(T value1, T value2) {
		if (value1 == null)
			return value2 == null ? 0 : -1;
		if (value2 == null)
			return 1;
		return value1.compareTo(value2);
	}

	/**
	 * equals, bei dem null erlaubt ist: zwei null sind gleich, null und nicht-null ungleich.
	 */
	public static boolean equalsNullTolerant(Object value1, Object value2) {
		if (value1 == null)
			return value2 == null;
		// Uses value1.equals, so value1's equals implementation alone decides the result.
		return value1.equals(value2);
	}

	/**
	 * Stacktrace des aktuellen Threads ab dem Aufrufer dieser Methode, eine Zeile je Aufruf.
	 *
	 * @param skip	Anzahl der Aufrufe, die zusaetzlich oben weggelassen werden
	 */
	public static String getStackTraceForCurrentThread(int skip) {
		// Calls getStackTrace directly, so both overloads sit at the same depth below the two
		// skipped frames.
		return getStackTrace(skip, "\n");
	}

	/**
	 * Stacktrace des aktuellen Threads ab dem Aufrufer dieser Methode.
	 *
	 * @param skip		Anzahl der Aufrufe, die zusaetzlich oben weggelassen werden
	 * @param separator	steht vor jedem Aufruf, z.B. "\n\t"
	 */
	public static String getStackTraceForCurrentThread(int skip, String separator) {
		return getStackTrace(skip, separator);
	}

	private static String getStackTrace(int skip, String separator) {
		// 2 frames: getStackTrace and the public getStackTraceForCurrentThread
		List<String> frames = StackWalker.getInstance()
				.walk(s -> s.skip(2L + skip).map(f -> f.toStackTraceElement().toString()).collect(Collectors.toList()));
		StringBuilder strbuild = new StringBuilder();
		for (String frame : frames) {
			// The separator precedes every frame, so the result starts with it.
			strbuild.append(separator).append(frame);
		}
		return strbuild.toString();
	}

	/**
	 * Liefert die Klasse, die die aufrufende Methode aufgerufen hat (also zwei Ebenen ueber
	 * dieser Methode), z.B. die Klasse, die ManagerExceptions.showInternalError aufruft.
	 */
	public static Class<?> getCallingClass() {
		// skip(2) drops this method and its direct caller, so the frame found is the caller's
		// caller. Gives null if the stack is shorter.
		return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(s -> s.skip(2).findFirst().map(StackWalker.StackFrame::getDeclaringClass).orElse(null));
	}

	/**
	 * Ist das Zeichen im Array enthalten?
	 */
	public static boolean isContained(char[] chars, char c) {
		// Linear scan; an empty array gives false.
		for (char ch : chars) {
			if (ch == c)
				return true;
		}
		return false;
	}

}
