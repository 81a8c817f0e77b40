/*
 * Times requests by storing a start time under a random generated name in a static table shared by
 * all callers, then returning and removing it when the end time arrives. setInTime must precede
 * getTimeDuration for the same name.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import java.util.Hashtable;
import java.util.Random;

public final class TimerUtil {
  
  private static Hashtable<String,Long> requestMap = new Hashtable<String,Long> ();
  
  private static Random svcRand = new Random();

  private static TimerUtil singleton;
  
  private TimerUtil () {
  }
  
  public static TimerUtil getInstance(){
      if (singleton == null) {
          singleton = new TimerUtil();
      }
      return singleton;
  }

  public String setInTime (long intime) {

    String  uniqueName;
    
    // Retries until putIfAbsent finds the name unused, so no two pending requests share a name;
    // Hashtable makes each attempt atomic.
    do {
      uniqueName = generateUniqueName ();
    } while (requestMap.putIfAbsent( uniqueName, new Long (intime)) != null);
    
    return ( uniqueName);
  }
  
  public String generateUniqueName () {
       // Names are Request followed by a signed int, for example Request-42.
       return new String ("Request" + rand ());
   }
  
  public static int rand () 
  {
      return svcRand.nextInt ();
  }
  
  public long getTimeDuration(String requestName, long outtime) {
      
      long duration = 0L;
      if ( requestMap != null && requestName != null ) {
          // Removing the entry means a second call with the same name returns 0.
          Long intime = requestMap.remove(requestName);
          if ( intime != null ) {
              long intimeval = intime.longValue ();
              // Start 1000 and end 1500 give 500; an end before the start, or an unknown name,
              // gives 0.
              if (intimeval <= outtime) {
                  duration = outtime - intimeval;
              }
          }
      }
      
      return duration;
  }
  
  public static void main(String[] args) {
      
      System.out.println("In Main .....");
      TimerUtil util = TimerUtil.getInstance ();
      long intime = System.currentTimeMillis();
      String name = util.setInTime (intime);
      System.out.println("Request Name :: " + name);
      System.out.println("In time :: " + intime);
      try {
          Thread.sleep (1000);
      }
      catch (InterruptedException e) {
          e.printStackTrace ();
      }
      long outtime = System.currentTimeMillis ();
      System.out.println("Out time :: " + outtime);
      long duration = util.getTimeDuration (name,outtime);
      System.out.println("Total Time Duration :: " + duration);
  }
}
