/*
 * Pairs a task with the values posted for it to TaskHandler.
 */
package com.sohu.auto.usedauto.task;

final class TaskResult
{
    final BackgroundTask task;
    final Object[] data;

    TaskResult(BackgroundTask task, Object...data)
    {
        this.task = task;
        this.data = data;
    }
}
