/*
 * Millisecond constants and helpers split a duration into hours and the minute and second
 * remainders.
 */
package app.update;

public class TimeUtils {
	public static final int MS_PER_DAY = 60 * 60 * 1000 * 24 ;
	public static final int MS_PER_HOUR = 60 * 60 * 1000; 
	public static final int MS_PER_MINUTE = 1000  * 60;
		
	public static long elapsedSince(long referenceTime) { 
		return System.currentTimeMillis() - referenceTime ; 
	}; 

	public static int toHours(long ms) {
		return (int) (ms / MS_PER_HOUR); 
	} 
	
	/**
	 * Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds across these methods.
	 */
	public static int toMinutesPart(long ms) { 
		return (int)(ms % MS_PER_HOUR / MS_PER_MINUTE) ; 
	} 
	public static int toSecondsPart(long ms) { 
		return (int)(ms % MS_PER_HOUR % MS_PER_MINUTE / 1000) ;
	 } 
}
