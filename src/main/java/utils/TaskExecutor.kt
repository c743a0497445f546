package utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs IM background work (ack waits) on a shared pool of daemon threads.
 */
object TaskExecutor {
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "im-task").apply { isDaemon = true }
    }

    fun start(task: () -> Unit): Future<*> = executor.submit(task)
}
