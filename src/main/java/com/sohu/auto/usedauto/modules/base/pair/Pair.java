package com.sohu.auto.usedauto.modules.base.pair;

/**
 * Holds two values whose references cannot change after construction; raw users cast on read.
 */
public final class Pair<F, S>
{
   public final F first;
   public final S second;

   public Pair(F first, S second)
   {
      this.first = first;
      this.second = second;
   }

}
