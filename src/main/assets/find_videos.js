/* Finds the page's videos and reports them to the app: AndroidFunction.handleVideoUrls(json) with
   {hostname, videos: [{contentID, title, posterID, duration, format, resolution}]}.
   Runs as a javascript: URL, so it uses no line comments, percent or hash signs. */
(function () {
    function pad(n) { return (n < 10 ? '0' : '') + n; }
    function hms(s) {
        if (!isFinite(s) || s <= 0) { return ''; }
        s = Math.floor(s);
        var h = Math.floor(s / 3600), m = Math.floor((s - h * 3600) / 60), sec = s - h * 3600 - m * 60;
        return (h > 0 ? pad(h) + ':' : '') + pad(m) + ':' + pad(sec);
    }
    function absolute(url) {
        if (!url) { return null; }
        var a = document.createElement('a');
        a.href = url;
        return a.href;
    }
    function extension(url) {
        var m = /\.([a-z0-9]{2,5})(?:[?\x23]|$)/i.exec(url);
        return m ? m[1].toLowerCase() : '';
    }
    var seen = {}, videos = [];
    function add(url, video, type) {
        url = absolute(url);
        if (!url || url.indexOf('blob:') === 0 || url.indexOf('data:') === 0 || seen[url]) { return; }
        seen[url] = true;
        videos.push({
            contentID: url,
            title: video.getAttribute('title') || video.getAttribute('aria-label') || document.title,
            posterID: video.getAttribute('poster') ? absolute(video.getAttribute('poster')) : null,
            duration: hms(video.duration),
            format: (type && type.indexOf('/') > 0) ? type.split('/')[1] : extension(url),
            resolution: video.videoWidth ? video.videoWidth + 'x' + video.videoHeight : ''
        });
    }
    var list = document.getElementsByTagName('video');
    for (var i = 0; i < list.length; i++) {
        var video = list[i];
        add(video.currentSrc || video.getAttribute('src'), video, video.getAttribute('type'));
        var sources = video.getElementsByTagName('source');
        for (var j = 0; j < sources.length; j++) {
            add(sources[j].getAttribute('src'), video, sources[j].getAttribute('type'));
        }
    }
    AndroidFunction.handleVideoUrls(JSON.stringify({hostname: location.hostname, videos: videos}));
})();
