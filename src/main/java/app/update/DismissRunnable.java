/*
 * Lets the download thread hand dismissal and install over to the downloader's handler thread.
 */
package app.update;

class DismissRunnable implements Runnable {
    final UpdateDownloader owner;

    DismissRunnable(UpdateDownloader owner) {
        this.owner = owner;
    }

    public void run() {
        owner.dismissAndInstall();
    }

}
