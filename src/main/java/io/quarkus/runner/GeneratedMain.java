package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point. Quarkus.run loads ApplicationImpl by name, starts it and keeps it
 * running until the process is asked to stop.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
