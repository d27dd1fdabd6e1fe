package com.sohu.auto.usedauto.modules.base.pair;

/**
 * Holds two untyped values whose references cannot change after construction; callers cast on
 * read.
 */
public final class Pair
{
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second)
   {
      this.first = first;
      this.second = second;
   }

}
